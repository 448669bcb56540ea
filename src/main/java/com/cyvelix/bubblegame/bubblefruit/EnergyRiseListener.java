/*
 * Listener attached to each energy sprite's MoveYModifier in
 * BubbleEnergyAnimationBatch.showEnergy. Its a override does not touch the sprite itself; instead
 * it passes the engine, through its a method, a new EnergyRemoveTask holding this listener, the
 * sprite and its pool item.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class EnergyRiseListener extends EntityModifierAdapter {
	private final Sprite sprite;
	private final BubbleEnergyAnimationBatch.EnergyPoolItem item;
	final BubbleEnergyAnimationBatch batch;

	EnergyRiseListener(BubbleEnergyAnimationBatch batch, Sprite sprite,
			BubbleEnergyAnimationBatch.EnergyPoolItem item) {
		this.batch = batch;
		this.sprite = sprite;
		this.item = item;
	}

	@Override
	public void a(IModifier modifier, b l) {
		BubbleApplication.getInstance().getEngine()
				.a(new EnergyRemoveTask(this, sprite, item));
	}
}
