/*
 * Ties an icon's size to its press state: zoomIn while pressed, resetScale on every state that is
 * not pressed, so any release restores it.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.StateChangedListener;
import org.anddev.andengine.ext.TouchState;

/**
 * Enlarges the icon while it is pressed.
 */
class LevelIconPressHandler implements StateChangedListener {
	final BubbleMapLevelIcon icon;

	LevelIconPressHandler(BubbleMapLevelIcon icon) {
		this.icon = icon;
	}

	@Override
	public void onStateChanged(TouchState touchState) {
		if (touchState.isPressed()) {
			BubbleMapLevelIcon.zoomIn(this.icon);
		} else {
			BubbleMapLevelIcon.resetScale(this.icon);
		}
	}
}
