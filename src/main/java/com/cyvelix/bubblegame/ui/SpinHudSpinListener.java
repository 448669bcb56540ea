package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * A tap on the full bar empties it and turns the slot machine.
 */
class SpinHudSpinListener implements SpinListener {
	final BubbleSpinHud hud;

	SpinHudSpinListener(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void onSpin() {
		BubbleApplication.playSound("tap.ogg");
		this.hud.resetSpinBar();
		this.hud.showSpinDialog();
	}
}
