package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * Takes an old bubble off the prize HUD's touch areas and children, and back to the pool.
 */
class PrizeRemoveBubbleRunnable implements Runnable {
	final BubblePrizeHud hud;
	private final Bubble bubble;

	PrizeRemoveBubbleRunnable(BubblePrizeHud hud, Bubble bubble) {
		this.hud = hud;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		this.hud.b((org.anddev.andengine.entity.scene.c) this.bubble);
		this.bubble.L();
		BubbleApplication.getInstance().getBubbleFactory().recycle(this.bubble);
	}
}
