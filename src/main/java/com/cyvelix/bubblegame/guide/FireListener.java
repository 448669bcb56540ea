package com.cyvelix.bubblegame.guide;

/**
 * Closing this notice moves the level 3 guide on to its next step.
 */
class FireListener implements DialogListener {
	final FireAndUndoGuide guide;

	FireListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		if (this.guide.step == 0) {
			this.guide.step = 1;
			this.guide.guides[1].show();
		}
	}

	@Override
	public void onHidden() {
	}
}
