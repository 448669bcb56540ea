/*
 * Reports taps on one prize bubble to the prize HUD, passing the bubble captured at construction
 * rather than the callback's argument.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleListener;

class PrizeBubbleListener implements BubbleListener {
	final BubblePrizeHud hud;
	private final Bubble bubble;

	PrizeBubbleListener(BubblePrizeHud hud, Bubble bubble) {
		this.hud = hud;
		this.bubble = bubble;
	}

	@Override
	public void onClick(Bubble tapped) {
		this.hud.onBubbleTapped(this.bubble);
	}
}
