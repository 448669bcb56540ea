package com.cyvelix.bubblegame.ui;

/**
 * Detaches a prop entity from the single-prop shop; posted to the update thread.
 */
class ShopRemoveTask implements Runnable {
	final SinglePropShop shop;
	private final PropGameEntity entity;

	ShopRemoveTask(SinglePropShop shop, PropGameEntity entity) {
		this.shop = shop;
		this.entity = entity;
	}

	@Override
	public void run() {
		shop.d(entity);
	}
}
