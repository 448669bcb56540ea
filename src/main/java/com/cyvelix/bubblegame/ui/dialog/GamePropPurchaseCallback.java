/*
 * Handles the result of an in-game prop purchase. Success passes the dialog and entity to
 * GamePropShopDialog.closeAndUseProp, and insufficient funds opens a NotEnoughMoneyDialog with a
 * null argument.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.prop.PropListener;
import com.cyvelix.bubblegame.ui.PropGameEntity;

class GamePropPurchaseCallback implements PropListener {
		final GamePropBuyListener parent;
		private final PropGameEntity entity;

		GamePropPurchaseCallback(GamePropBuyListener parent, PropGameEntity entity) {
			this.parent = parent;
			this.entity = entity;
		}

		@Override
		public void onPurchased() {
			// The dialog is reached through the buy listener that created this callback.
			GamePropShopDialog.closeAndUseProp(parent.dialog, entity);
		}

		@Override
		public void onInsufficientFunds() {
			new NotEnoughMoneyDialog(null).show();
		}
	}
