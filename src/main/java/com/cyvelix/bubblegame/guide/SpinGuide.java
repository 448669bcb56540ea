package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

/**
 * Level 5: tells the player about the slot machine and fills the spin bar for a first try.
 */
public class SpinGuide extends GuideDialog {

	public SpinGuide(BubbleGame game) {
		super(0, 0, true, true);
		BubbleApplication.getInstance().putBoolean("spin_guide_shown", true);
		final TextNotice text = new TextNotice(TextId.spin);
		width = text.c();
		height = text.d();
		c(text);
	}
}
