// Stand-in for the AndEngine engine: a font (typeface, size, colour) that measures text with an android Paint.
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Font(Typeface typeface, float size, int color) {
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setColor(color);
	}

	public float getStringWidth(String text) {
		float widest = 0;
		for (String line : text.split("\n", -1))
			widest = Math.max(widest, paint.measureText(line));
		return widest;
	}

	public float getLineHeight() {
		return paint.getFontSpacing();
	}

	public int getColor() {
		return paint.getColor();
	}
}
