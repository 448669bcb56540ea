package com.cyvelix.bubblegame.bubble;

/**
 * Shows a reused bubble sprite again on its first update, then unregisters itself.
 */
class BubbleItemDetachListener implements org.anddev.andengine.engine.handler.a {
	final BubbleSpritePool.BubbleItem item;

	BubbleItemDetachListener(BubbleSpritePool.BubbleItem item) {
		this.item = item;
	}

	@Override
	public void c_(float secondsElapsed) {
		Bubble sprite = this.item.getSprite();
		sprite.b(true);
		sprite.b(this);
	}

	@Override
	public void k_() {
	}
}
