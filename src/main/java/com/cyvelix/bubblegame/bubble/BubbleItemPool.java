package com.cyvelix.bubblegame.bubble;

import java.util.IdentityHashMap;
import java.util.Map;

import org.anddev.andengine.util.pool.Pool;

/**
 * Pool of the bubble sprites of one type; every sprite it made can be traced back to its item.
 */
public class BubbleItemPool extends Pool<BubbleSpritePool.BubbleItem> {
	private static final Map<Bubble, BubbleSpritePool.BubbleItem> itemsBySprite = new IdentityHashMap<Bubble, BubbleSpritePool.BubbleItem>();

	private final int type;

	public BubbleItemPool(int type) {
		this.type = type;
	}

	@Override
	protected BubbleSpritePool.BubbleItem onAllocatePoolItem() {
		BubbleSpritePool.BubbleItem item = new BubbleSpritePool.BubbleItem(this.type);
		synchronized (itemsBySprite) {
			itemsBySprite.put(item.getSprite(), item);
		}
		return item;
	}

	static BubbleSpritePool.BubbleItem findItem(Bubble sprite) {
		synchronized (itemsBySprite) {
			return itemsBySprite.get(sprite);
		}
	}
}
