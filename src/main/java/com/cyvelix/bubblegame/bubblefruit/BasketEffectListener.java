package com.cyvelix.bubblegame.bubblefruit;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * Bound to one basket index. When the basket flash ends, the flash is hidden again.
 */
class BasketEffectListener implements org.anddev.andengine.entity.sprite.a {
	final BubbleBasketAnimation animation;
	private final int index;

	BasketEffectListener(BubbleBasketAnimation animation, int index) {
		this.animation = animation;
		this.index = index;
	}

	@Override
	public void a(AnimatedSprite sprite) {
		animation.sprites[index].b(false);
	}
}
