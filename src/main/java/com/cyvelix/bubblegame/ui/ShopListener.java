package com.cyvelix.bubblegame.ui;

/**
 * Told what happens to the prop offered by the single-prop shop.
 */
public interface ShopListener {
	void onPropBought(PropType prop);

	void onShopClosed();
}
