package com.cyvelix.bubblegame.guide;

/**
 * Closing this notice moves the level 3 guide on to its next step.
 */
class SwapListener implements DialogListener {
	final FireAndUndoGuide guide;

	SwapListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		if (this.guide.step == 3) {
			this.guide.step = 4;
			this.guide.guides[4].show();
		}
	}

	@Override
	public void onHidden() {
	}
}
