/*
 * Close action of the extra-bubbles offer: after the tap sound the state declines, closing the
 * offer and showing the game-over panel.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.ClickListener;

class ExtraBubbleCloseListener implements ClickListener {
	final BuyExtraBubbleState state;

	ExtraBubbleCloseListener(BuyExtraBubbleState state) {
		this.state = state;
	}

	@Override
	public void onClick() {
		BubbleApplication.playSound("tap.ogg");
		this.state.decline();
	}
}
