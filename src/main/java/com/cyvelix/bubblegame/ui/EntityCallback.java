package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.prop.PropListener;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

/**
 * A bought prop is used at once and the offer leaves; a shortfall opens the money dialog.
 */
class EntityCallback implements PropListener {
	final SinglePropShop shop;
	private final PropGameEntity entity;

	EntityCallback(SinglePropShop shop, PropGameEntity entity) {
		this.shop = shop;
		this.entity = entity;
	}

	@Override
	public void onPurchased() {
		BubbleApplication.playSound("buying_item.ogg");
		shop.propManager.applyProp(shop.game, entity.getProp());
		shop.removeCurrentEntity(shop.game.getScene());
		if (shop.listener != null) {
			shop.listener.onPropBought(entity.getProp());
		}
	}

	@Override
	public void onInsufficientFunds() {
		new NotEnoughMoneyDialog(null).show();
	}
}
