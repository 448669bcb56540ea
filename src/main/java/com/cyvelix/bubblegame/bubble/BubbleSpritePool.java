/*
 * Keeps a pool of reusable bubbles for each type id, created on first use; obtain hands bubbles
 * out and recycle takes them back. Each BubbleItem owns one sprite made by BubbleSpriteFactory.
 * recycle finds the item for a sprite and hands it back to its pool. The item's b() insists the
 * sprite is detached, registers listeners again, clears the bubble listener and then calls the
 * sprite's own k_ reset.
 */
package com.cyvelix.bubblegame.bubble;

import java.util.HashMap;
import java.util.Map;

import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.pool.PoolItem;

public class BubbleSpritePool {

	/**
	 * Keyed by type id. Entries are only ever added, never removed.
	 */
	private final Map<Integer, BubbleItemPool> pools = new HashMap<Integer, BubbleItemPool>();

	private void ensurePool(int aType) {
		BubbleItemPool _pool = pools.get(aType);
		if (_pool == null) {
			_pool = new BubbleItemPool(aType);
			pools.put(aType, _pool);
		}
	}

	/**
	 * Creates the type's pool if needed, then returns the sprite of the item that the pool's d()
	 * yields.
	 */
	public Bubble obtain(int aType) {
		ensurePool(aType);
		BubbleItemPool _pool = pools.get(aType);
		Bubble _bubble = _pool.d().getSprite();
		if (AndLog.a) {
			AndLog.b("BubbleSpritePool", "obtain bubble sprite ." + "type=" + aType + ",sprite=" + _bubble);
		}
		return _bubble;
	}

	public Bubble obtainAt(int aType, float atX) {
		Bubble _bubble = obtain(aType);
		_bubble.f(atX);
		return _bubble;
	}

	/**
	 * Safe to call more than once, because ensurePool skips types that already have a pool.
	 */
	public void initAll() {
		BubbleType[] _bubbleTypes = BubbleType.values();
		for (BubbleType t : _bubbleTypes) {
			int type = t.getId();
			if (AndLog.a) {
				AndLog.b("BubbleSpritePool", "init bubble sprite pool!type=" + type);
			}
			ensurePool(type);
		}
	}

	/**
	 * Throws when the sprite has no matching item, so only sprites handed out by obtain can come
	 * back.
	 */
	public void recycle(Bubble aSprite) {
		if (AndLog.a) AndLog.b("BubbleSpritePool", "recycle bubble sprite!sprite=" + aSprite);
		BubbleItem _item = BubbleItemPool.findItem(aSprite);
		if (_item == null) {
			throw new RuntimeException("This sprite is not obtained from this pool!sprite=" + aSprite);
		}
		_item.e();
	}

	public static final class BubbleItem extends PoolItem {

		private final Bubble sprite;

		public BubbleItem(int aType) {
			sprite = BubbleSpriteFactory.create(aType);
		}

		final Bubble getSprite() {
			return sprite;
		}

		@Override
		protected void a_() {
			super.a_();
		}

		/**
		 * Throws when sprite.E() is non-null, so callers must detach the sprite first. The bubble
		 * listener is cleared before k_ runs, so a type's k_ starts with no listener set.
		 */
		@Override
		protected void b() {
			super.b();
			if (AndLog.a) AndLog.b("BubbleSpritePool", "recycle bubble sprite!item=" + this + ",sprite=" + sprite);
			if (sprite.E() != null) {
				throw new RuntimeException("You MUST detach this sprite from its parent before recycle!");
			}
			sprite.a(new BubbleItemDetachListener(this));
			sprite.a(new BubbleItemResetListener(this));
			sprite.M();
			// A reused bubble takes touches again only once its new owner sets a listener.
			sprite.setListener(null);
			sprite.k_();
		}
	}
}
