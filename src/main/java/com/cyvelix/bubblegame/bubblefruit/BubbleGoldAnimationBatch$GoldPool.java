package com.cyvelix.bubblegame.bubblefruit;

import org.anddev.andengine.util.pool.Pool;

/**
 * Pool of the sprites that BubbleGoldAnimationBatch shows.
 */
class BubbleGoldAnimationBatch$GoldPool extends Pool<BubbleGoldAnimationBatch$GoldPoolItem> {
	final BubbleGoldAnimationBatch batch;

	BubbleGoldAnimationBatch$GoldPool(BubbleGoldAnimationBatch batch) {
		this.batch = batch;
	}

	@Override
	protected BubbleGoldAnimationBatch$GoldPoolItem onAllocatePoolItem() {
		return new BubbleGoldAnimationBatch$GoldPoolItem();
	}
}
