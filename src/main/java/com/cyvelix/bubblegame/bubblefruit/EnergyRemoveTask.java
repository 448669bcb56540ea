/*
 * Runnable passed to the engine by EnergyRiseListener; run hands the sprite to the listener's
 * batch through d and then calls e on the pool item.
 */
package com.cyvelix.bubblegame.bubblefruit;

import org.anddev.andengine.entity.sprite.Sprite;

class EnergyRemoveTask implements Runnable
{

	private final Sprite sprite;
	private final BubbleEnergyAnimationBatch.EnergyPoolItem item;
	final EnergyRiseListener modifier;
	
	EnergyRemoveTask(EnergyRiseListener modifier, Sprite sprite, BubbleEnergyAnimationBatch.EnergyPoolItem item)
	{
		this.modifier = modifier;
		this.sprite = sprite;
		this.item = item;
	}
	@Override
	public void run() {
		modifier.batch.d(sprite);
		item.e();
	}

}
