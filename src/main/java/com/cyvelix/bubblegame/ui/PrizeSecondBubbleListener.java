package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleListener;

/**
 * A tap on the next-bubble preview swaps it with the launcher's bubble.
 */
class PrizeSecondBubbleListener implements BubbleListener {
	final BubblePrizeHud hud;

	PrizeSecondBubbleListener(BubblePrizeHud hud) {
		this.hud = hud;
	}

	@Override
	public void onClick(Bubble bubble) {
		if (this.hud.game.getLauncher().isIdle()) {
			BubbleApplication.playSound("tap.ogg");
			this.hud.game.swapBubbles();
			this.hud.refreshNumber();
		}
	}
}
