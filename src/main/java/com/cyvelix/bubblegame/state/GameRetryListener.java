/*
 * Retry button of the game-over panel opened by the extra-bubbles state: after the tap sound the
 * panel closes and the level restarts.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class GameRetryListener extends AndButton3.OnClickListener {
	final BuyExtraBubbleState state;

	GameRetryListener(BuyExtraBubbleState state) {
		this.state = state;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.state.retry();
	}
}
