package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.game.AnimationBatch;

public class BubbleEnergyAnimationBatch extends AnimationBatch {
	private final BubbleEnergyAnimationBatch$EnergyPool pool;

	public BubbleEnergyAnimationBatch() {
		super(BubbleApplication.getTextureRegion("energy_value.png").h(), 3);

		pool = new BubbleEnergyAnimationBatch$EnergyPool(this);
	}

	private MoveYModifier createRiseModifier(float start,
			EntityModifierAdapter modifier) {
		// Rises 50 pixels in 0.5 s. When it finishes, the listener returns the sprite and its pool
		// item.
		MoveYModifier m = new MoveYModifier(0.5f, start, start - 50, modifier);
		return m;
	}

	public void showEnergy(float baseX, float baseY) {
		BubbleEnergyAnimationBatch$EnergyPoolItem item = (BubbleEnergyAnimationBatch$EnergyPoolItem) pool.d();
		Sprite sprite = item.c();
		// The icon is vertically centred on baseY.
		float startY = baseY - sprite.d() / 2;

		sprite.a(createRiseModifier(startY, new EnergyRiseListener(this,
				sprite, item)));

		// This x works out to baseX + 91.5 whatever the sprite width, which is the middle of a
		// 183-wide basket. Example: width 40 gives 71.5 + 20.
		attachAt(( 183 - sprite.c()) / 2 + baseX + sprite.c() / 2, startY, sprite);
	}
}
