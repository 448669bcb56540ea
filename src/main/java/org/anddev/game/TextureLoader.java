/*
 * Caches one Texture per asset file name, and one full-size TextureRegion per name on top of it.
 * Tiled regions are made fresh on each call but share the cached texture. unloadTexture drops both
 * cache entries, so the next request loads the file again. The public methods are synchronized on
 * the loader, which also guards load.
 */
package org.anddev.game;

import java.util.HashMap;

import android.content.Context;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Loads textures from assets/ by file name, once each, and unloads them on request.
 */
public class TextureLoader {
	private final Context context;
	private final HashMap<String, Texture> textures = new HashMap<String, Texture>();
	private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureLoader(Context context) {
		this.context = context;
	}

	/**
	 * Not synchronized itself: every caller is a synchronized method of this loader.
	 */
	private Texture load(String fileName) {
		Texture texture = this.textures.get(fileName);
		if (texture == null) {
			texture = TextureRegionFactory.loadTexture(this.context, fileName);
			this.textures.put(fileName, texture);
			AndLog.debug("TextureLoader", "loaded " + fileName);
		}
		return texture;
	}

	public synchronized TextureRegion getTextureRegion(String fileName) {
		TextureRegion region = this.regions.get(fileName);
		if (region == null) {
			Texture texture = load(fileName);
			region = new TextureRegion(texture, texture.getWidth(), texture.getHeight());
			this.regions.put(fileName, region);
		}
		return region;
	}

	// a new region each time: every user has its own current tile
	public synchronized TiledTextureRegion getTiledTextureRegion(String fileName, int columns, int rows) {
		Texture texture = load(fileName);
		return new TiledTextureRegion(texture, texture.getWidth(), texture.getHeight(), columns, rows);
	}

	public synchronized void unloadTexture(String fileName) {
		// The region goes too; otherwise getTextureRegion would keep returning one built on the
		// dropped texture.
		this.regions.remove(fileName);
		if (this.textures.remove(fileName) != null) {
			AndLog.debug("TextureLoader", "unloaded " + fileName);
		}
	}
}
