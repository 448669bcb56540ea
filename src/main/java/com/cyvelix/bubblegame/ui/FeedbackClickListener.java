/*
 * Plays the tap sound, then passes the click to the settings panel's onFeedbackClick, which
 * decides what happens next.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

/**
 * The feedback button of the settings panel.
 */
class FeedbackClickListener extends OnClickListener {
	final SettingPanel panel;

	FeedbackClickListener(SettingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.panel.onFeedbackClick();
	}
}
