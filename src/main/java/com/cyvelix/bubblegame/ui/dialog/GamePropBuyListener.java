/*
 * Touch handler for a prop in the in-game shop. When event.g() is true, it starts buying the
 * entity's prop at its price type and amount through the dialog's propManager, and
 * GamePropPurchaseCallback handles the result.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.PropGameEntity;

import org.anddev.andengine.input.touch.TouchEvent;

class GamePropBuyListener implements org.anddev.andengine.ext.TouchInterceptor {
		final GamePropShopDialog dialog;
		private final PropGameEntity entity;

		GamePropBuyListener(GamePropShopDialog dialog, PropGameEntity entity) {
			this.dialog = dialog;
			this.entity = entity;
		}

		@Override
		public boolean onTouch(TouchEvent event, float touchX, float touchY,
				org.anddev.andengine.a.a target) {
			if (event.g()) {
				dialog.propManager.buyProp(entity.getProp(), entity.getPriceType(),
						entity.getPriceAmount(), new GamePropPurchaseCallback(this, entity));
				// The touch is reported as handled only for events where g() is true; all others
				// return false.
				return true;
			}
			return false;
		}
		
	}
