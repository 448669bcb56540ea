package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.ClickListener;

/**
 * Taps the icon when a press is released on it.
 */
class LevelIconReleaseHandler implements ClickListener {
	final BubbleMapLevelIcon icon;

	LevelIconReleaseHandler(BubbleMapLevelIcon icon) {
		this.icon = icon;
	}

	@Override
	public void onClick() {
		BubbleMapLevelIcon.onTap(this.icon);
	}
}
