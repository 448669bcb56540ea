/*
 * Per-effect listener created by ShineEffectAnimationBatch.playEffect, holding the batch, the
 * sprite, its pool item and an optional caller listener.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

class ShineEffectListener implements org.anddev.andengine.entity.sprite.a {
	
	final ShineEffectAnimationBatch batch;
	private final org.anddev.andengine.entity.sprite.a listener;
	private final AnimatedSprite sprite;
	private final ShineEffectAnimationBatch.EffectPoolItem item;
	
	ShineEffectListener(ShineEffectAnimationBatch batch, org.anddev.andengine.entity.sprite.a listener,
			AnimatedSprite sprite, ShineEffectAnimationBatch.EffectPoolItem item) {
		this.batch = batch;
		this.listener = listener;
		this.sprite = sprite;
		this.item = item;
	}

	
	@Override
	public void a(AnimatedSprite player) {
		// Cleanup goes to the engine as a ShineEffectCleanupTask instead of running inline;
		// afterwards the caller's listener, if one was given, receives the same sprite.
		BubbleApplication.getInstance().getEngine().
				a(new ShineEffectCleanupTask(this, sprite, item));
		if (this.listener != null) {
			this.listener.a(player);
		}
	}
}
