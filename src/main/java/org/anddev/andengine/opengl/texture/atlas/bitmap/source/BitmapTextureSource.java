/*
 * Texture source of type a that can also build a Bitmap in a requested Bitmap.Config.
 */
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

public interface BitmapTextureSource extends org.anddev.andengine.opengl.texture.source.a {
	public Bitmap createBitmap(Bitmap.Config pBitmapConfig);
}
