/*
 * Dialog panel templates, each with a width, a height and a background image name. The only one,
 * big, is 600 by 420 with big_level_dialog_bg.png.
 */
package com.cyvelix.bubblegame.guide;

/**
 * Dialog panel templates.
 */
public enum GuideBigLevelType {
	big(600, 420, "big_level_dialog_bg.png");

	private final float width;
	private final float height;
	private final String textureName;

	GuideBigLevelType(float width, float height, String textureName) {
		this.width = width;
		this.height = height;
		this.textureName = textureName;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public String getTextureName() {
		return textureName;
	}
}
