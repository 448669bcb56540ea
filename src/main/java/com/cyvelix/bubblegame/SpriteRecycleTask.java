/*
 * Runnable that SpriteRemovalModifier posts to the engine; run only calls L on the sprite given at
 * construction.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.BaseSprite;

class SpriteRecycleTask implements Runnable {

	final SpriteRemovalModifier modifier;
	private final BaseSprite sprite;
	
	SpriteRecycleTask(SpriteRemovalModifier modifier, BaseSprite sprite) {
		this.modifier = modifier;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		this.sprite.L();
	}
}
