/*
 * Runs when the prop's exit animation ends: the detach is posted to the engine as a ShopRemoveTask
 * instead of being done inside this modifier callback.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * After the exit animation the prop entity is detached and the shop's listener told.
 */
class ExitModifierListener extends EntityModifierAdapter {
	final SinglePropShop shop;
	private final PropGameEntity entity;

	ExitModifierListener(SinglePropShop shop, PropGameEntity entity) {
		this.shop = shop;
		this.entity = entity;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		BubbleApplication.getInstance().getEngine().a(new ShopRemoveTask(shop, entity));
		// The shop's listener is optional, so a shop without one closes silently.
		if (shop.listener != null) {
			shop.listener.onShopClosed();
		}
	}
}
