package com.cyvelix.bubblegame;

/**
 * Runs the game-over check once the shot and its effects have settled.
 */
class BubbleChecker {
	private final BubbleGame game;
	private boolean requested;

	BubbleChecker(BubbleGame game) {
		this.game = game;
	}

	void request() {
		this.requested = true;
	}

	void check() {
		if (this.requested && this.game.getLauncher().isIdle()) {
			this.requested = false;
			this.game.getDetector().checkGameOver();
		}
	}
}
