package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.pool.PoolItem;

/**
 * Holds one sprite of gold_value.png, reused on every cycle.
 */
class BubbleGoldAnimationBatch$GoldPoolItem extends PoolItem {
	private final Sprite sprite = new Sprite(0, 0, BubbleApplication.getTextureRegion("gold_value.png"));

	Sprite c() {
		return sprite;
	}
}
