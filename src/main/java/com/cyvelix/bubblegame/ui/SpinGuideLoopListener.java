/*
 * When the arrow's bounce modifier ends, the arrow is hidden and then detached from its parent, so
 * it leaves the scene rather than merely turning invisible.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Takes the spin guide arrow away after its bounces.
 */
class SpinGuideLoopListener implements org.anddev.andengine.entity.modifier.b {
	final BubbleSpinBar bar;
	private final Sprite arrow;

	SpinGuideLoopListener(BubbleSpinBar bar, Sprite arrow) {
		this.bar = bar;
		this.arrow = arrow;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		this.arrow.b(false);
		this.arrow.L();
	}
}
