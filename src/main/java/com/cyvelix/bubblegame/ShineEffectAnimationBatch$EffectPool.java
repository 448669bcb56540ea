package com.cyvelix.bubblegame;

import org.anddev.andengine.util.pool.Pool;

/**
 * Pool of the sprites that ShineEffectAnimationBatch shows.
 */
class ShineEffectAnimationBatch$EffectPool extends Pool<ShineEffectAnimationBatch$EffectPoolItem> {
	final ShineEffectAnimationBatch batch;

	ShineEffectAnimationBatch$EffectPool(ShineEffectAnimationBatch batch) {
		this.batch = batch;
	}

	@Override
	protected ShineEffectAnimationBatch$EffectPoolItem onAllocatePoolItem() {
		return new ShineEffectAnimationBatch$EffectPoolItem();
	}
}
