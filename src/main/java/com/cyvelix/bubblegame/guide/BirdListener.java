package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.ext.AndLog;

/**
 * Level 2: the bird guide is closed, the birds' level goes on.
 */
class BirdListener implements DialogListener {

	BirdListener() {
	}

	@Override
	public void onShown() {
		AndLog.b("BirdGuide", "bird guide closed");
	}

	@Override
	public void onHidden() {
	}
}
