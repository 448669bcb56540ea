package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;

/**
 * The level-6 "this level costs energy" notice: closing it (onShown, the step is done) lets the game go on.
 */
class CostEnergyListener implements DialogListener {
	final BubbleGame game;

	CostEnergyListener(BubbleGame game) {
		this.game = game;
	}

	@Override
	public void onShown() {
		game.resume();
	}

	@Override
	public void onHidden() {
		game.pause();
	}
}
