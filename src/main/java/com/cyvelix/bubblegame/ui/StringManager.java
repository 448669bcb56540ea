package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import java.util.ArrayList;

import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Builds text entities: the ASCII characters share one glyph image, every other character of the
 * text gets its own row drawn with the wide glyph image.
 */
public class StringManager {

	public static StringImages createStringImages(String text) {
		return createText(text, TextStyle.normal, 0, 0);
	}

	/** The width and height are the layout's; the text takes the size of its glyphs. */
	public static StringImages createText(String text, TextStyle style, float width, float height) {
		final char[] ascii = new char[95];
		for (int i = 0; i < ascii.length; i++) {
			ascii[i] = (char) (32 + i);
		}
		final ArrayList<char[]> rows = new ArrayList<char[]>();
		rows.add(ascii);
		for (int i = 0; i < text.length(); i++) {
			final char c = text.charAt(i);
			if ((c < 32 || c > 126) && c != '\n' && text.indexOf(c) == i) {
				rows.add(new char[] { c });
			}
		}
		final TiledTextureRegion[] regions = new TiledTextureRegion[rows.size()];
		regions[0] = BubbleApplication.getTiledTextureRegion(style.getAsciiImage(), ascii.length, 1);
		for (int i = 1; i < regions.length; i++) {
			regions[i] = BubbleApplication.getTiledTextureRegion(style.getWideImage(), 1, 1);
		}
		return new StringImages(text, regions, rows.toArray(new char[rows.size()][]), 0, style.getCharSpacing());
	}

	public static TextImage createTextImage(String text) {
		return new TextImage(TextStyle.normal, text);
	}

	/** Lines of the text are set apart by the padding. */
	public static TextImage createPaddedTextImage(String text, float padding) {
		return new TextImage(padding, 0, TextStyle.normal, text);
	}
}
