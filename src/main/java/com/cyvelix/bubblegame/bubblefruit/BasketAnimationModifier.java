/*
 * Callback passed to each basket number's MoveYModifier in
 * BubbleBasketAnimation.createRiseModifier; its a override calls resetNumber with the stored
 * basket index, 0 to 2.
 */
package com.cyvelix.bubblegame.bubblefruit;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class BasketAnimationModifier extends EntityModifierAdapter {
	final BubbleBasketAnimation animation;
	private final int index;

	BasketAnimationModifier(BubbleBasketAnimation animation, int index) {
		this.animation = animation;
		this.index = index;
	}

	@Override
	public void a(IModifier m, b e) {
		animation.resetNumber(index);
	}
}
