/*
 * Sound button of the pause panel; it plays no tap sound itself and hands the click to
 * onSoundClick.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class PauseSoundClickListener extends OnClickListener {
	final BubblePausePanel panel;

	PauseSoundClickListener(BubblePausePanel panel) {
		this.panel = panel;
	}

	@Override
	public void a(AndButton3 button) {
		this.panel.onSoundClick();
	}
}
