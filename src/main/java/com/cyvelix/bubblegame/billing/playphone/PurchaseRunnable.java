/*
 * Runs on the application handler after a pack is tapped. Unless the pack is the MONEY_FREE
 * constant itself, it logs the price and amount and starts the SDK purchase through the listener's
 * billing object.
 */
package com.cyvelix.bubblegame.billing.playphone;

import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.ext.AndLog;

class PurchaseRunnable implements Runnable {

	private final BuyMoneyType moneyType;
	final BuyMoneyTouchListener touchListener;
	
	PurchaseRunnable(BuyMoneyTouchListener touchListener, BuyMoneyType moneyType) {
		this.touchListener = touchListener;
		this.moneyType = moneyType;
	}

	@Override
	public void run() {
		// This is a reference comparison, so only the MONEY_FREE object itself is skipped, not
		// other packs with a zero price.
		if(moneyType != BuyMoneyType.MONEY_FREE) {
			AndLog.b("PlayPhoneBilling", "花费" + moneyType.getPrice() + "元购买" + moneyType.getAmount() + "个美钞!");
			
			if (DeployArgument.PROMOTION_ENABLED) {
			}
			
			touchListener.billing.purchase(moneyType);
		}
	}
}
