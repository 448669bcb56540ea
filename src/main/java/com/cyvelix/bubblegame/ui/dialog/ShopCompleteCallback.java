/*
 * Callback run after a shop dialog's slide-out has ended and b has been called on it.
 */
package com.cyvelix.bubblegame.ui.dialog;

public interface ShopCompleteCallback {
	public void onComplete();
}
