/*
 * Unlock button handler. It asks BillingFacade for the current money, and
 * UnlockBigLevelMoneyCallback compares that with the cost and either unlocks the level or reports
 * too little money.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;

class UnlockBigLevelButtonListener extends AndButton3.OnClickListener {
	final UnlockBigLevelDialog dialog;

	UnlockBigLevelButtonListener(UnlockBigLevelDialog unlockBigLevelDialog) {
		this.dialog = unlockBigLevelDialog;
	}

	@Override
	public void a(AndButton3 button) {
		BillingFacade.getInstance().getCurrentMoney(new UnlockBigLevelMoneyCallback(this));
	}
}
