package com.cyvelix.bubblegame.bubblemap;

/**
 * Tap on a big-level icon: unlock it with stars, or offer the unlock dialog.
 */
class BigIconUnlockAction implements LevelIconListener {
	final BubbleMapBackground background;
	final BubbleMapBigLevelIcon icon;

	BigIconUnlockAction(BubbleMapBackground background, BubbleMapBigLevelIcon icon) {
		this.background = background;
		this.icon = icon;
	}

	@Override
	public void onIconTapped() {
		BubbleMapBackground.onBigIconTapped(this.background, this.icon);
	}
}
