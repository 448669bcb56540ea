package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * Takes an old spin bubble off the scene's touch areas and the HUD, and back to the pool.
 */
class SpinRemoveBubbleRunnable implements Runnable {
	final BubbleSpinHud hud;
	private final Bubble bubble;

	SpinRemoveBubbleRunnable(BubbleSpinHud hud, Bubble bubble) {
		this.hud = hud;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		this.hud.scene.b((org.anddev.andengine.entity.scene.c) this.bubble);
		this.bubble.L();
		BubbleApplication.getInstance().getBubbleFactory().recycle(this.bubble);
	}
}
