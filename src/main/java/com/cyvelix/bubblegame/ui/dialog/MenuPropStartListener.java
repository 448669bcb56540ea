/*
 * Play button handler for the menu shop. It consumes energy unless the prop manager reports energy
 * as free or the DEBUG flag is set, then starts the game and plays the tap sound.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;

class MenuPropStartListener implements org.anddev.andengine.ext.ClickListener {
		final MenuPropShopDialog dialog;

		MenuPropStartListener(MenuPropShopDialog menuPropShopDialog) {
			dialog = menuPropShopDialog;
		}

		@Override
		public void onClick() {
			if (!dialog.propManager.isEnergyFree() && !DeployArgument.DEBUG) {
				// 消除生命值
				EnergyAndNotificationUtil.consumeEnergy();
			}
			dialog.startGame();
			BubbleApplication.playSound("tap.ogg");
		}
	}
