// Stand-in for the AndEngine engine: the texture source interface.
package org.anddev.andengine.opengl.texture.source;

public interface a {
}
