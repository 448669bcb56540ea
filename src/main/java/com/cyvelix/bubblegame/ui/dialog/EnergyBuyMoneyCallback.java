/*
 * Receives the player's current money after an energy purchase request. It either opens a
 * NotEnoughMoneyDialog or spends ENERGY_COST, adds energy and records an analytics event.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.billing.Billing.GetCurrentMoneyFinishedListener;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.AndLog;

class EnergyBuyMoneyCallback implements
			GetCurrentMoneyFinishedListener {
		final EnergyBuyButtonListener parent;

		EnergyBuyMoneyCallback(EnergyBuyButtonListener energyBuyButtonListener) {
			parent = energyBuyButtonListener;
		}

		@Override
		public void onGetCurrentMoneyFinished(int currentMoney) {
			// Runs first in both branches, so the energy dialog's b is called whether or not the
			// purchase goes through.
			parent.dialog.b();

			AndLog.b("NotEnoughEnergyDialog",
					"get btn listener ... current money is " + currentMoney
							+ ", cost is " + NotEnoughEnergyDialog.ENERGY_COST);
			// Only strictly less than the cost fails, so money equal to ENERGY_COST is enough and
			// leaves zero.
			if (currentMoney < NotEnoughEnergyDialog.ENERGY_COST) {
				new NotEnoughMoneyDialog(null).show();
			} else {
				BillingFacade.getInstance().spendMoney(NotEnoughEnergyDialog.ENERGY_COST);
				// The money is spent before energy is granted, and the amount added is a fixed 3
				// whatever ENERGY_COST is.
				EnergyAndNotificationUtil
						.addEnergy(3);
				BubbleApplication
						.getInstance()
						.getAnalytics()
						.onEvent(BubbleApplication.getInstance(),
								"EVENT_BUY_ENERGY");
			}
		}
	}
