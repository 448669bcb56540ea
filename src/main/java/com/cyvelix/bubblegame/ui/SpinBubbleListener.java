/*
 * A tap on the spin bubble makes the spin HUD collect it through collectSpinBubble.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleListener;

class SpinBubbleListener implements BubbleListener {
	final BubbleSpinHud hud;

	SpinBubbleListener(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void onClick(Bubble bubble) {
		this.hud.collectSpinBubble();
	}
}
