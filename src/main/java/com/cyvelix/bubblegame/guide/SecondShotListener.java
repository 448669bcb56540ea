package com.cyvelix.bubblegame.guide;

/**
 * A hit that drops bubbles moves on to the next step; a miss shows this shot's guide again.
 */
class SecondShotListener implements DialogListener {
	final FireAndUndoGuide guide;

	SecondShotListener(FireAndUndoGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		if (this.guide.guides[2].k()) {
			this.guide.guides[2].b();
		}
		this.guide.step = 3;
		this.guide.guides[3].show();
	}

	@Override
	public void onHidden() {
		this.guide.guides[2].show();
	}
}
