package com.cyvelix.bubblegame.guide;

/**
 * Once the undo shop has been offered the level 3 guide stops following the game.
 */
class UndoListener implements DialogListener {
	final FireAndUndoGuide guide;

	UndoListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		this.guide.step = 6;
		this.guide.game.removeBubbleSceneListener(this.guide);
	}

	@Override
	public void onHidden() {
	}
}
