package com.cyvelix.bubblegame.guide;

/**
 * The last guided shot: done once it is reported, repeated on a miss while still at this step.
 */
class ThirdShotListener implements DialogListener {
	final FireAndUndoGuide guide;

	ThirdShotListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		this.guide.step = 5;
	}

	@Override
	public void onHidden() {
		if (this.guide.step == 4) {
			this.guide.guides[4].show();
		}
	}
}
