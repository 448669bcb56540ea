/*
 * Looks up a texture region by file name.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public interface TextureRegionSource {
	TextureRegion getTextureRegion(String filename);
}
