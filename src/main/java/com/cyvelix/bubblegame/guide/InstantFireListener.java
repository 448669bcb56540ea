package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.ext.AndLog;

/**
 * Notes each time the instant fire offer of level 7 is closed; the guide keeps offering it.
 */
class InstantFireListener implements DialogListener {
	final InstantFireGuide guide;

	InstantFireListener(InstantFireGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		AndLog.b("InstantFireGuide", "instant fire offer closed");
	}

	@Override
	public void onHidden() {
	}
}
