/*
 * Touch handler for a prop in the menu shop. On an event where g() is true, it buys the entity's
 * prop through the dialog's propManager, but only if the entity reports itself available.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.PropMenuEntity;

import org.anddev.andengine.input.touch.TouchEvent;

class MenuPropClickListener implements org.anddev.andengine.ext.TouchInterceptor {
		final MenuPropShopDialog dialog;
		private final PropMenuEntity entity;

		MenuPropClickListener(MenuPropShopDialog dialog, PropMenuEntity entity) {
			this.dialog = dialog;
			this.entity = entity;
		}

		@Override
		public boolean onTouch(TouchEvent event, float touchX, float touchY,
				org.anddev.andengine.a.a target) {
			if (event.g()) {
				if (entity.isAvailable()) {

					dialog.propManager.buyProp(entity.getProp(),
							entity.getPriceType(), entity.getPriceAmount(),
							new MenuPropPurchaseCallback(this, entity));
				}
				// Returns true for such events even when the prop is unavailable and nothing is
				// bought.
				return true;
			}
			return false;
		}
	}
