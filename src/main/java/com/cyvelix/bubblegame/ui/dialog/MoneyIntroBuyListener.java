/*
 * Button handler for the money introduction dialog. It starts a money purchase through
 * BillingFacade, then calls b on the dialog right after starting it.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class MoneyIntroBuyListener extends AndButton3.OnClickListener {
	final MoneyIntroductionDialog dialog;

	MoneyIntroBuyListener(MoneyIntroductionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(AndButton3 button) {
		BillingFacade.getInstance().buyMoney();
		dialog.b();
	}
}
