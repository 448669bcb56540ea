package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.modifier.ScaleModifier;

/**
 * Pops a newly filled prize slot in from nothing to its 0.8 scale.
 */
class PrizeSlotRunnable implements Runnable {
	final BubblePrizeHud hud;
	private final int slotIdx;

	PrizeSlotRunnable(BubblePrizeHud hud, int slotIdx) {
		this.hud = hud;
		this.slotIdx = slotIdx;
	}

	@Override
	public void run() {
		this.hud.bubbles.get(this.slotIdx).a(new ScaleModifier(0.3f, 0f, 0.8f));
	}
}
