package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.pool.PoolItem;

/**
 * Holds one bubble built for a single type, and that same sprite is reused on every cycle.
 */
public final class BubbleSpritePool$BubbleItem extends PoolItem {

	private final Bubble sprite;

	public BubbleSpritePool$BubbleItem(int aType) {
		sprite = BubbleSpriteFactory.create(aType);
	}

	final Bubble getSprite() {
		return sprite;
	}

	@Override
	protected void a_() {
		super.a_();
	}

	@Override
	protected void b() {
		super.b();
		if (AndLog.a) AndLog.b("BubbleSpritePool", "recycle bubble sprite!item=" + this + ",sprite=" + sprite);
		// A sprite with a non-null E() aborts recycling. Callers must detach it first.
		if (sprite.E() != null) {
			throw new RuntimeException("You MUST detach this sprite from its parent before recycle!");
		}
		sprite.a(new BubbleItemDetachListener(this));
		sprite.a(new BubbleItemResetListener(this));
		sprite.M();
		// A reused bubble takes touches again only once its new owner sets a listener.
		sprite.setListener(null);
		// k_ runs last, after both listeners are registered.
		sprite.k_();
	}
}
