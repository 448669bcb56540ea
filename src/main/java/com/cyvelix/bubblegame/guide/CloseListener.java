/*
 * Click handler that calls b() on the PlayAndBirdGuide it was built with.
 */
package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.ext.ClickListener;

class CloseListener implements ClickListener {
	final PlayAndBirdGuide guide;

	CloseListener(PlayAndBirdGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onClick() {
		this.guide.b();
	}
}
