/*
 * Runs the game's per-update work only while the game is not paused, in this order: bubble
 * movement, the game's own handler, the bubble check, then the scene controller's update and
 * postUpdate. k_ does nothing.
 */
package com.cyvelix.bubblegame;

class GameUpdateHandler implements org.anddev.andengine.engine.handler.a {
	final BubbleGame game;

	GameUpdateHandler(BubbleGame game) {
		this.game = game;
	}

	@Override
	public void k_() {
	}

	@Override
	public void c_(float secondsElapsed) {
		if (!this.game.paused) {
			this.game.bubbleUpdater.update(secondsElapsed);
			this.game.updateHandler.c_(secondsElapsed);
			this.game.bubbleChecker.check();
			this.game.sceneController.update();
			this.game.sceneController.postUpdate();
		}
	}
}
