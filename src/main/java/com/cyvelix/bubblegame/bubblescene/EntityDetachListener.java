package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Takes an effect entity out of the scene when its animation ends.
 */
class EntityDetachListener extends EntityModifierAdapter {
	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		BubbleApplication.getInstance().detachEntity(item);
	}
}
