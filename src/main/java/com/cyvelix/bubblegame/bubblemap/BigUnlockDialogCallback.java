package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Runs when the acorns dialog of a big-level unlock closes: the levels of that big level brighten
 * and the path to its first level is drawn.
 */
class BigUnlockDialogCallback implements Runnable {
	final BubbleMapBackground background;
	final int level;
	final int lastLevel;
	final BubbleMapBigLevelIcon icon;

	BigUnlockDialogCallback(BubbleMapBackground background, int level, int lastLevel, BubbleMapBigLevelIcon icon) {
		this.background = background;
		this.level = level;
		this.lastLevel = lastLevel;
		this.icon = icon;
	}

	@Override
	public void run() {
		BubbleApplication app = BubbleApplication.getInstance();
		for (Object o : this.background.normalIcons) {
			BubbleMapNormalLevelIcon normalIcon = (BubbleMapNormalLevelIcon) o;
			if (app.getBigLevel(normalIcon.getLevel()) <= this.level) {
				normalIcon.brighten();
			}
		}
		for (Object o : this.background.bigIcons) {
			BubbleMapBigLevelIcon bigIcon = (BubbleMapBigLevelIcon) o;
			if (bigIcon.getLevel() <= this.level + 1) {
				bigIcon.brighten();
			}
		}
		// The first level of the new big level follows its last normal level in the icon list.
		if (app.getMaxNormalUnlockLevel() >= this.lastLevel && this.lastLevel < this.background.normalIcons.size()) {
			BubbleMapBackground.animateNormalUnlock(this.background, (BubbleMapNormalLevelIcon) this.background.normalIcons.get(this.lastLevel));
		}
	}
}
