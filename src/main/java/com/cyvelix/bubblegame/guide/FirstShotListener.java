package com.cyvelix.bubblegame.guide;

/**
 * A hit that drops bubbles moves on to the next step; a miss shows this shot's guide again.
 */
class FirstShotListener implements DialogListener {
	final FireAndUndoGuide guide;

	FirstShotListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		if (this.guide.guides[1].k()) {
			this.guide.guides[1].b();
		}
		this.guide.step = 2;
		this.guide.guides[2].show();
	}

	@Override
	public void onHidden() {
		this.guide.guides[1].show();
	}
}
