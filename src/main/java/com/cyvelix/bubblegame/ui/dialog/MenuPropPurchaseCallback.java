/*
 * Result of buying a prop in the menu shop. On success it plays the buying sound, marks the entity
 * used and adds its prop to the dialog's selectedProps, which are applied when the game loads.
 * Otherwise it opens a NotEnoughMoneyDialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.prop.PropListener;
import com.cyvelix.bubblegame.ui.PropMenuEntity;

class MenuPropPurchaseCallback implements PropListener {
		final MenuPropClickListener parent;
		private final PropMenuEntity entity;

		MenuPropPurchaseCallback(MenuPropClickListener parent,
				PropMenuEntity entity) {
			this.parent = parent;
			this.entity = entity;
		}

		@Override
		public void onPurchased() {
			BubbleApplication.playSound("buying_item.ogg");
			entity.markUsed();
			parent.dialog.selectedProps.add(entity.getProp());
		}

		@Override
		public void onInsufficientFunds() {
			new NotEnoughMoneyDialog(null).show();
		}
	}
