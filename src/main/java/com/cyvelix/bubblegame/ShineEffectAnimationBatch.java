/*
 * Plays a short shine animation from shine.png, a strip of 4 × 1 tiles, at a given spot, reusing
 * pooled sprites. playEffect sizes a pooled sprite, starts the frame sequence with a
 * ShineEffectListener that carries the pool item, and attaches the sprite at x,y. That listener
 * then posts a ShineEffectCleanupTask to the engine.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.pool.Pool;
import org.anddev.andengine.util.pool.PoolItem;
import org.anddev.game.AnimationBatch;

public class ShineEffectAnimationBatch extends AnimationBatch {
	/**
	 * Seven frames of 40 ms each, 280 ms in total.
	 */
	public static final long[] frameDurations = new long[] {
		40, 40, 40, 40, 40, 40, 40 };
	/**
	 * Steps forward through tiles 0 to 3 and back down to 0.
	 */
	public static final int[] frameIndices = new int[] {
		0, 1, 2, 3, 2, 1, 0 };
	private final EffectPool effectPool = new EffectPool();

	public ShineEffectAnimationBatch() {
		super(BubbleApplication.getTextureRegion("shine.png").h(), 7);
	}

	public void playEffect(float x, float y, float width, float height, org.anddev.andengine.entity.sprite.a listener) {
		EffectPoolItem item = this.effectPool.d();
		AnimatedSprite sprite = item.getSprite();
		AndLog.b("ShineEffectAnimationBatch", "effect width is " + width + ", and height is " + height);
		sprite.i(width, height);
		
		sprite.a(frameDurations, frameIndices, 0, 
				new ShineEffectListener(this, listener, sprite, item));
		attachAt(x, y, sprite);
	}

	/**
	 * Pool of the sprites that ShineEffectAnimationBatch shows.
	 */
	static class EffectPool extends Pool<EffectPoolItem> {
		@Override
		protected EffectPoolItem onAllocatePoolItem() {
			return new EffectPoolItem();
		}
	}

	/**
	 * Holds one sprite of shine.png, reused on every cycle.
	 */
	static class EffectPoolItem extends PoolItem {
		private final AnimatedSprite sprite = new AnimatedSprite(0, 0, BubbleApplication.getTiledTextureRegion("shine.png", 4, 1));

		AnimatedSprite getSprite() {
			return sprite;
		}
	}
}
