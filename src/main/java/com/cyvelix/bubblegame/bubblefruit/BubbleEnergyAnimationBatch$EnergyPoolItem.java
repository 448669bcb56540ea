package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.pool.PoolItem;

/**
 * Holds one sprite of energy_value.png, reused on every cycle.
 */
class BubbleEnergyAnimationBatch$EnergyPoolItem extends PoolItem {
	private final Sprite sprite = new Sprite(0, 0, BubbleApplication.getTextureRegion("energy_value.png"));

	Sprite c() {
		return sprite;
	}
}
