/*
 * Shows a short rising energy icon over a basket, using sprites drawn from an EnergyPool.
 * showEnergy takes a pooled item and gives its sprite a 0.5 second MoveYModifier from startY to
 * startY - 50. It then attaches the sprite at the basket's horizontal centre. EnergyRiseListener
 * later posts an EnergyRemoveTask that carries the same sprite and item.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.pool.Pool;
import org.anddev.andengine.util.pool.PoolItem;
import org.anddev.game.AnimationBatch;

public class BubbleEnergyAnimationBatch extends AnimationBatch {
	private final EnergyPool pool;

	public BubbleEnergyAnimationBatch() {
		super(BubbleApplication.getTextureRegion("energy_value.png").h(), 3);

		pool = new EnergyPool();
	}

	private MoveYModifier createRiseModifier(float start,
			EntityModifierAdapter modifier) {
		MoveYModifier m = new MoveYModifier(0.5f, start, start - 50, modifier);
		return m;
	}

	public void showEnergy(float baseX, float baseY) {
		EnergyPoolItem item = pool.d();
		Sprite sprite = item.getSprite();
		float startY = baseY - sprite.d() / 2;

		sprite.a(createRiseModifier(startY, new EnergyRiseListener(this,
				sprite, item)));

		// The x argument always works out to baseX + 91.5, since (183 - c) / 2 + c / 2 = 183 / 2;
		// for example, with baseX 100 and sprite.c() 40 it is 71.5 + 100 + 20 = 191.5.
		attachAt(( 183 - sprite.c()) / 2 + baseX + sprite.c() / 2, startY, sprite);
	}

	/**
	 * Pool of the sprites that BubbleEnergyAnimationBatch shows.
	 */
	static class EnergyPool extends Pool<EnergyPoolItem> {
		@Override
		protected EnergyPoolItem onAllocatePoolItem() {
			return new EnergyPoolItem();
		}
	}

	/**
	 * Holds one sprite of energy_value.png, reused on every cycle.
	 */
	static class EnergyPoolItem extends PoolItem {
		private final Sprite sprite = new Sprite(0, 0, BubbleApplication.getTextureRegion("energy_value.png"));

		Sprite getSprite() {
			return sprite;
		}
	}
}
