/*
 * Button listener for the NotEnoughEnergyDialog. A click only asks BillingFacade for the current
 * money, and EnergyBuyMoneyCallback does the purchase check once the amount arrives.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class EnergyBuyButtonListener extends AndButton3.OnClickListener {
	final NotEnoughEnergyDialog dialog;

	EnergyBuyButtonListener(NotEnoughEnergyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(AndButton3 button) {
		BillingFacade.getInstance().getCurrentMoney(
				new EnergyBuyMoneyCallback(this));
	}
}
