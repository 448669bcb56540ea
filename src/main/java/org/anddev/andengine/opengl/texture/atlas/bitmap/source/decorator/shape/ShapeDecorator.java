/*
 * Contract for shapes that draw onto a Canvas with the given Paint in apply, reading settings from
 * TextureAtlasSourceDecoratorOptions.
 */
package org.anddev.andengine.opengl.texture.atlas.bitmap.source.decorator.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator.TextureAtlasSourceDecoratorOptions;

public interface ShapeDecorator {
	public void apply(Canvas canvas, Paint paint, TextureAtlasSourceDecoratorOptions options);
}
