// Stand-in for the AndEngine engine: text whose string can change; its size follows the font's measure.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends RectangularShape {
	private final Font font;
	private final int maxLength;
	private String text;

	public ChangeableText(float x, float y, Font font, String text, org.anddev.andengine.util.d align, int maxLength) {
		super(x, y, 0, 0);
		this.font = font;
		this.maxLength = maxLength;
		a(text);
	}

	public String getText() {
		return text;
	}

	public void a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		i(font.getStringWidth(this.text), this.text.split("\n", -1).length * font.getLineHeight());
	}
}
