package com.cyvelix.bubblegame.bubblefruit;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * The gold twin of EnergyRemoveTask: the sprite goes back to the batch, then the item to its pool.
 */
class GoldRemoveTask implements Runnable {
	private final Sprite sprite;
	private final BubbleGoldAnimationBatch.GoldPoolItem item;
	final GoldRiseListener modifier;

	GoldRemoveTask(GoldRiseListener modifier, Sprite sprite, BubbleGoldAnimationBatch.GoldPoolItem item) {
		this.modifier = modifier;
		this.sprite = sprite;
		this.item = item;
	}

	@Override
	public void run() {
		modifier.batch.d(sprite);
		item.e();
	}
}
