/*
 * Buy button of the extra-bubbles offer: plays the tap sound, then calls the state's buy, which
 * checks money before paying.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class ExtraBubbleBuyListener extends AndButton3.OnClickListener {
	final BuyExtraBubbleState state;

	ExtraBubbleBuyListener(BuyExtraBubbleState state) {
		this.state = state;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.state.buy();
	}
}
