/*
 * Shows a short rising gold icon over a basket, using reusable sprites from a GoldPool. showGold
 * takes a pooled GoldPoolItem and gives its sprite a 0.5 second MoveYModifier from startY to
 * startY - 50, with a GoldRiseListener. It then attaches the sprite centred on the basket. That
 * listener posts a GoldRemoveTask carrying the same sprite and item.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.pool.Pool;
import org.anddev.andengine.util.pool.PoolItem;
import org.anddev.game.AnimationBatch;

public class BubbleGoldAnimationBatch extends AnimationBatch {
	private final GoldPool pool;

	public BubbleGoldAnimationBatch() {
		super(BubbleApplication.getTextureRegion("gold_value.png").h(), 100);

		pool = new GoldPool();
	}

	private MoveYModifier createRiseModifier(float start,
			EntityModifierAdapter listener) {
		MoveYModifier m = new MoveYModifier(0.5f, start, start - 50, listener);
		return m;
	}

	public void showGold(float baseX, float baseY) {
		GoldPoolItem item = pool.d();
		Sprite sprite = item.getSprite();
		float startY = baseY - sprite.d() / 2;

		sprite.a(createRiseModifier(startY, new GoldRiseListener(this, sprite,
				item)));

		// The x argument is always baseX + 91.5, since (183 - c) / 2 + c / 2 = 183 / 2; for
		// example, c = 60 gives 61.5 + baseX + 30.
		attachAt((183 - sprite.c()) / 2 + baseX + sprite.c() / 2, startY, sprite);
	}

	/**
	 * Pool of the sprites that BubbleGoldAnimationBatch shows.
	 */
	static class GoldPool extends Pool<GoldPoolItem> {
		@Override
		protected GoldPoolItem onAllocatePoolItem() {
			return new GoldPoolItem();
		}
	}

	/**
	 * Holds one sprite of gold_value.png, reused on every cycle.
	 */
	static class GoldPoolItem extends PoolItem {
		private final Sprite sprite = new Sprite(0, 0, BubbleApplication.getTextureRegion("gold_value.png"));

		Sprite getSprite() {
			return sprite;
		}
	}
}
