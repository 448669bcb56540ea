/*
 * Button handler that plays the tap sound and then calls b() on its PlayAndBirdGuide, the same
 * call CloseListener makes without a sound.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class StartListener extends OnClickListener {
	final PlayAndBirdGuide guide;

	StartListener(PlayAndBirdGuide guide) {
		this.guide = guide;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.guide.b();
	}
}
