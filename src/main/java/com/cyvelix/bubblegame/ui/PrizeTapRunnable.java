/*
 * Takes a used prize bubble out of the HUD's bubble list, its touch areas and its children, in
 * that order, and only then returns it to the factory's pool.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * Removes a used prize bubble from its slot.
 */
class PrizeTapRunnable implements Runnable {
	final BubblePrizeHud hud;
	private final Bubble bubble;

	PrizeTapRunnable(BubblePrizeHud hud, Bubble bubble) {
		this.hud = hud;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		this.hud.bubbles.remove(this.bubble);
		this.hud.b((org.anddev.andengine.entity.scene.c) this.bubble);
		this.bubble.L();
		BubbleApplication.getInstance().getBubbleFactory().recycle(this.bubble);
	}
}
