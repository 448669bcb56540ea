/*
 * Quitting goes straight to the application's activity, not through the pause panel; the tap sound
 * starts just before finish is called.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

/**
 * Quits the game: the activity finishes.
 */
class PauseQuitClickListener extends OnClickListener {
	final BubblePausePanel panel;

	PauseQuitClickListener(BubblePausePanel panel) {
		this.panel = panel;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		BubbleApplication.getInstance().getActivity().finish();
	}
}
