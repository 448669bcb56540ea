package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.GameConstants;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Level 3: an arrow at the second launcher, whose bubble is swapped in by a tap.
 */
public class SwapBubbleGuide extends GuideDialog {

	public SwapBubbleGuide(BubbleGame game) {
		super(0, 0, true, true);
		final Sprite arrow = GuideFactory.createArrowSprite();
		final TextNotice text = new TextNotice(TextId.swap_bubble);
		z = 768;
		A = 1280;
		arrow.c(GameConstants.launchPositions[1][0], GameConstants.launchPositions[1][1] - arrow.d());
		text.c((768 - text.c()) / 2, arrow.G() - text.d());
		c(text);
		c(arrow);
	}

	@Override
	public void show() {
		showAt(0, 0);
	}
}
