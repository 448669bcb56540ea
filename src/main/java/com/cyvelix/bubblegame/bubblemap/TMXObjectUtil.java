package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.layer.tiled.tmx.TMXObject;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Reads the properties of map.tmx objects and the image of their tile.
 */
public final class TMXObjectUtil {
	private TMXObjectUtil() {
	}

	public static String getProperty(TMXObject tmxObject, String name) {
		return tmxObject.getProperty(name);
	}

	/**
	 * The region of the tileset image the object's gid names.
	 */
	public static TextureRegion getTextureRegion(TMXObject tmxObject, org.anddev.andengine.entity.layer.tiled.tmx.c map) {
		String imageSource = map.getImageSourceForGID(tmxObject.getGID());
		if (imageSource == null) {
			throw new IllegalArgumentException("No tile image for gid " + tmxObject.getGID() + " of object " + tmxObject.a());
		}
		return BubbleApplication.getTextureRegion(imageSource);
	}
}
