/*
 * Two modes, INSIDE_OUT and OUTSIDE_IN, that decorators can choose between.
 */
package org.anddev.andengine.opengl.texture.atlas.bitmap.source.decorator;

public enum DecoratorMode {
	INSIDE_OUT, OUTSIDE_IN;
}
