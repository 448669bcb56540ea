package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Ends a recycled offer: once it has slid in and waited, the prop leaves the shop.
 */
class EntryFinishListener extends EntityModifierAdapter {
	final SinglePropShop shop;
	private final Scene scene;

	EntryFinishListener(SinglePropShop shop, Scene scene) {
		this.shop = shop;
		this.scene = scene;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		shop.removeCurrentEntity(scene);
	}
}
