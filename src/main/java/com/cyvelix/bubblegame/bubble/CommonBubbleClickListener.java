/*
 * Forwards a click on a common bubble sprite to that sprite's listener field, passing the sprite
 * itself; when the field is null the click is ignored.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class CommonBubbleClickListener implements org.anddev.andengine.input.touch.detector.a {
	final CommonBubbleSprite bubble;

	CommonBubbleClickListener(CommonBubbleSprite bubble) {
		this.bubble = bubble;
	}

	@Override
	public void a(ClickDetector detector, TouchEvent event) {
		if (this.bubble.listener != null) {
			this.bubble.listener.onClick(this.bubble);
		}
	}
}
