/*
 * Back button handler for the menu prop shop: it plays the tap sound, then slides the dialog out
 * with no completion callback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

class MenuPropBackListener implements org.anddev.andengine.ext.ClickListener {
		final MenuPropShopDialog dialog;

		MenuPropBackListener(MenuPropShopDialog menuPropShopDialog) {
			dialog = menuPropShopDialog;
		}

		@Override
		public void onClick() {
			BubbleApplication.playSound("tap.ogg");
			dialog.slideOut(null);
		}
	}
