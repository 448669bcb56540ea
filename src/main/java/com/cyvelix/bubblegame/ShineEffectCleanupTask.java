/*
 * Runnable that ShineEffectListener posts with one effect's sprite and pool item; run passes the
 * sprite to d on the listener's batch, then calls e on the item.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

class ShineEffectCleanupTask implements Runnable {
	final ShineEffectListener listener;
	private final AnimatedSprite sprite;
	private final ShineEffectAnimationBatch.EffectPoolItem item;

	ShineEffectCleanupTask(ShineEffectListener listener, 
			AnimatedSprite sprite, ShineEffectAnimationBatch.EffectPoolItem item) {
		this.listener = listener;
		this.sprite = sprite;
		this.item = item;		
	}
	
	public void run() {
		this.listener.batch.d(this.sprite);
		this.item.e();
	}
}
