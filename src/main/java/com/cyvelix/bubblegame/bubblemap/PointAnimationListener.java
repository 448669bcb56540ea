/*
 * Counts down the background's shared pendingAnimations as each path point's delay ends and shows
 * that point. The listener that brings the count to zero or below picks the unlock action by icon
 * kind and hands it to onLevelIconUnlocked.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;

/**
 * Shows one path point when its delay ends; after the last pending point the icon unlocks.
 */
class PointAnimationListener extends EntityModifierAdapter {
	final BubbleMapBackground background;
	final BubbleMapPoint point;
	final BubbleMapLevelIcon icon;

	PointAnimationListener(BubbleMapBackground background, BubbleMapPoint point, BubbleMapLevelIcon icon) {
		this.background = background;
		this.point = point;
		this.icon = icon;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		this.point.b(true);
		// Decrementing before the check means the last point to finish unlocks the icon; e.g. with
		// three pending, the counts 2 and 1 return and 0 proceeds.
		this.background.pendingAnimations--;
		if (this.background.pendingAnimations > 0) {
			return;
		}
		LevelIconListener listener;
		// Any icon that is not a big icon must be a normal icon for the cast below to succeed.
		if (this.icon instanceof BubbleMapBigLevelIcon) {
			listener = BubbleMapBackground.createBigUnlockAction(this.background, (BubbleMapBigLevelIcon) this.icon);
		} else {
			listener = BubbleMapBackground.createNormalUnlockAction(this.background, (BubbleMapNormalLevelIcon) this.icon);
		}
		BubbleMapBackground.onLevelIconUnlocked(this.background, this.icon, listener);
	}
}
