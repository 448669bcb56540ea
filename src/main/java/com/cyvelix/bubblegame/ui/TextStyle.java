package com.cyvelix.bubblegame.ui;

/**
 * Glyph images of a text: one image of the ASCII characters 32 to 126, one for any other
 * character.
 */
public enum TextStyle {
	normal("font.png", "font_wide.png", 2);

	private final String asciiImage;
	private final String wideImage;
	private final float charSpacing;

	TextStyle(String asciiImage, String wideImage, float charSpacing) {
		this.asciiImage = asciiImage;
		this.wideImage = wideImage;
		this.charSpacing = charSpacing;
	}

	public String getAsciiImage() {
		return asciiImage;
	}

	public String getWideImage() {
		return wideImage;
	}

	public float getCharSpacing() {
		return charSpacing;
	}
}
