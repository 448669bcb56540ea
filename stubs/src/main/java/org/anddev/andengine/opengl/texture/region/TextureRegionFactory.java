// Stand-in for the AndEngine engine: loads a texture from an asset image, sized from the decoded image.
package org.anddev.andengine.opengl.texture.region;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.anddev.andengine.opengl.texture.Texture;

public final class TextureRegionFactory {
	private TextureRegionFactory() {
	}

	public static Texture loadTexture(Context context, String assetPath) {
		try (InputStream in = context.getAssets().open(assetPath)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new IllegalArgumentException("Texture asset is no image: " + assetPath);
			// Keeps only the size; AndEngine's factory places the image into a texture atlas
			// instead.
			Texture texture = new Texture(assetPath, bitmap.getWidth(), bitmap.getHeight());
			bitmap.recycle();
			return texture;
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing texture asset: " + assetPath, e);
		}
	}
}
