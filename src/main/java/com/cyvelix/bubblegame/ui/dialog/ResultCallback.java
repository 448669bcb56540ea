/*
 * One-method callback that NotEnoughMoneyDialog's button runs, if set, before it opens the money
 * shop.
 */
package com.cyvelix.bubblegame.ui.dialog;

public interface ResultCallback {
	public void onAction();
}
