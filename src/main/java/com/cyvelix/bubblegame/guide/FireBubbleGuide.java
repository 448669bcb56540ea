/*
 * A modal dialog holding one fire-bubble text notice and sized from it.
 */
package com.cyvelix.bubblegame.guide;

public class FireBubbleGuide extends GuideDialog {

	public FireBubbleGuide() {
		super(0, 0, true, true);
		final TextNotice text = new TextNotice(TextId.fire_bubble);
		width = text.c();
		height = text.d();
		c(text);
	}
}
