package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.AcornsDialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * A moment after a big level unlocks, its map area lights up and the acorns dialog slides out
 * (then its close callback runs).
 */
class DialogCloseTask extends EntityModifierAdapter {
	final BubbleMapBackground background;
	final AcornsDialog dialog;
	final int level;

	DialogCloseTask(BubbleMapBackground background, AcornsDialog dialog, int level) {
		this.background = background;
		this.dialog = dialog;
		this.level = level;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		if (this.level < this.background.backgroundParts.length) {
			this.background.backgroundParts[this.level].showUnlocked();
		}
		BubbleApplication.playSound("level_unlock.ogg");
		this.dialog.slideOut();
	}
}
