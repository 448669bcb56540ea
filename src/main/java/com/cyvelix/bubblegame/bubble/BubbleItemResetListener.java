package com.cyvelix.bubblegame.bubble;

/**
 * Restores full colour and alpha of a reused bubble sprite on its first update, then unregisters itself.
 */
class BubbleItemResetListener implements org.anddev.andengine.engine.handler.a {
	final BubbleSpritePool.BubbleItem item;

	BubbleItemResetListener(BubbleSpritePool.BubbleItem item) {
		this.item = item;
	}

	@Override
	public void c_(float secondsElapsed) {
		Bubble sprite = this.item.getSprite();
		sprite.a(1f, 1f, 1f);
		sprite.c(1f);
		sprite.b(this);
	}

	@Override
	public void k_() {
	}
}
