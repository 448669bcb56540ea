// Stand-in for the AndEngine engine: the texture pixel formats.
package org.anddev.andengine.opengl.texture;

public enum a {
	RGBA_8888, RGB_565, RGBA_4444, A_8
}
