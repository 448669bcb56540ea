/*
 * Exposes BubbleApplication's static texture lookup through the TextureRegionSource interface;
 * lookups go through the static method, not the stored application.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.TextureRegionSource;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

class TextureRegionProvider implements TextureRegionSource {
	final BubbleApplication application;

	TextureRegionProvider(BubbleApplication application) {
		this.application = application;
	}

	@Override
	public TextureRegion getTextureRegion(String filename) {
		return BubbleApplication.getTextureRegion(filename);
	}
}
