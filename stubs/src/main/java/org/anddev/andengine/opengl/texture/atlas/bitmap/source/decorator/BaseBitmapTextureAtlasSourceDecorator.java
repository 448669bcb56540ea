// Stand-in for the AndEngine engine: the bitmap source decorator, here only the home of its options type.
package org.anddev.andengine.opengl.texture.atlas.bitmap.source.decorator;

public abstract class BaseBitmapTextureAtlasSourceDecorator {
	public static class TextureAtlasSourceDecoratorOptions {
	}
}
