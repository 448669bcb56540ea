package com.cyvelix.bubblegame.bubblefruit;

import org.anddev.andengine.util.pool.Pool;

/**
 * Pool of the sprites that BubbleEnergyAnimationBatch shows.
 */
class BubbleEnergyAnimationBatch$EnergyPool extends Pool<BubbleEnergyAnimationBatch$EnergyPoolItem> {
	final BubbleEnergyAnimationBatch batch;

	BubbleEnergyAnimationBatch$EnergyPool(BubbleEnergyAnimationBatch batch) {
		this.batch = batch;
	}

	@Override
	protected BubbleEnergyAnimationBatch$EnergyPoolItem onAllocatePoolItem() {
		return new BubbleEnergyAnimationBatch$EnergyPoolItem();
	}
}
