/*
 * Gold counterpart of EnergyRiseListener, attached in BubbleGoldAnimationBatch.showGold. Its a
 * override passes the engine a new GoldRemoveTask built from this listener, the sprite and its
 * GoldPoolItem, so any handling of the sprite is left to that task.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class GoldRiseListener extends EntityModifierAdapter {
	private final Sprite sprite;
	private final BubbleGoldAnimationBatch.GoldPoolItem item;
	final BubbleGoldAnimationBatch batch;

	GoldRiseListener(BubbleGoldAnimationBatch batch, Sprite sprite,
			BubbleGoldAnimationBatch.GoldPoolItem item) {
		this.batch = batch;
		this.sprite = sprite;
		this.item = item;
	}

	@Override
	public void a(IModifier modifier, b l) {
		BubbleApplication.getInstance().getEngine()
				.a(new GoldRemoveTask(this, sprite, item));
	}
}
