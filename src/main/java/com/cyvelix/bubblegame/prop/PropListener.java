package com.cyvelix.bubblegame.prop;

/**
 * Result of a prop purchase.
 */
public interface PropListener {
	void onPurchased();

	void onInsufficientFunds();
}
