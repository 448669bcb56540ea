package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.util.pool.PoolItem;

/**
 * Holds one sprite of shine.png, reused on every cycle.
 */
class ShineEffectAnimationBatch$EffectPoolItem extends PoolItem {
	private final AnimatedSprite sprite = new AnimatedSprite(0, 0, BubbleApplication.getTiledTextureRegion("shine.png", 4, 1));

	AnimatedSprite getSprite() {
		return sprite;
	}
}
