/*
 * Forwards a click on a laser bubble to that bubble's listener field, passing the bubble itself;
 * when the field is null the click is ignored.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

class LaserBubbleClickListener implements org.anddev.andengine.input.touch.detector.a {
	final LaserBubble bubble;

	LaserBubbleClickListener(LaserBubble bubble) {
		this.bubble = bubble;
	}

	@Override
	public void a(ClickDetector detector, TouchEvent event) {
		if (this.bubble.listener != null) {
			this.bubble.listener.onClick(this.bubble);
		}
	}
}
