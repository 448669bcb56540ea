package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;

/**
 * Holds the level-6 game while the "this level costs energy" notice is shown.
 */
class CostEnergyListener implements DialogListener {
	final BubbleGame game;

	CostEnergyListener(BubbleGame game) {
		this.game = game;
	}

	@Override
	public void onShown() {
		game.pause();
	}

	@Override
	public void onHidden() {
		game.resume();
	}
}
