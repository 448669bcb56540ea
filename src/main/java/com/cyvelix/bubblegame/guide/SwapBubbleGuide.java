/*
 * Full-camera guide with an arrow placed from the prize HUD's position plus its second-bubble
 * offset, and a text notice placed below the arrow. show always opens it at the origin.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.ui.BubblePrizeHud;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Level 3: an arrow under the prize HUD's next-bubble preview, whose bubble is swapped in by a tap.
 */
public class SwapBubbleGuide extends GuideDialog {

	public SwapBubbleGuide(BubbleGame game) {
		super(0, 0, true, true);
		final Sprite arrow = GuideFactory.createArrowSprite();
		final TextNotice text = new TextNotice(TextId.swap_bubble);
		width = BubbleGameActivity.CAMERA_WIDTH;
		height = BubbleGameActivity.CAMERA_HEIGHT;
		// The scene's prize HUD must already exist, and BubbleScene builds it in buildHud during
		// init.
		final BubblePrizeHud hud = game.getScene().getPrizeHud();
		arrow.c(hud.F() + hud.getSecondBubbleX() + (BubbleAlgorithm.CELL - arrow.c()) / 2,
				hud.G() + hud.getSecondBubbleY() + BubbleAlgorithm.CELL);
		text.c((BubbleGameActivity.CAMERA_WIDTH - text.c()) / 2, arrow.G() + arrow.d());
		c(text);
		c(arrow);
	}

	@Override
	public void show() {
		showAt(0, 0);
	}
}
