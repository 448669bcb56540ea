/*
 * Receives the current money for an unlock attempt and decides the outcome. Too little money calls
 * b on the dialog and opens NotEnoughMoneyDialog; otherwise the cost is spent and the level
 * unlocked.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.billing.Billing.GetCurrentMoneyFinishedListener;
import com.cyvelix.bubblegame.billing.BillingFacade;

class UnlockBigLevelMoneyCallback implements
			GetCurrentMoneyFinishedListener {
		final UnlockBigLevelButtonListener parent;

		UnlockBigLevelMoneyCallback(UnlockBigLevelButtonListener unlockBigLevelButtonListener) {
			parent = unlockBigLevelButtonListener;
		}

		@Override
		public void onGetCurrentMoneyFinished(int currentMoney) {
			int cost = parent.dialog.getUnlockCost();
			// When DEBUG is set, every unlock costs nothing.
			if(DeployArgument.DEBUG){
				cost = 0;
			}
			// Equal amounts succeed; for example, a cost of 50 with 50 money spends 50 and unlocks
			// the level.
			if (cost > currentMoney) {
				parent.dialog.b();
				new NotEnoughMoneyDialog(null).show();
			} else {
				BillingFacade.getInstance().spendMoney(cost);
				parent.dialog.unlockLevel();
			}
		}
	}
