/*
 * Billing callback that takes the money amount it is given and stores it in the application
 * through setMoney.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.billing.Billing.GetCurrentMoneyFinishedListener;

import org.anddev.andengine.ext.AndLog;

class MoneyLoadedListener implements GetCurrentMoneyFinishedListener {
	final BubbleGameActivity activity;
	
	MoneyLoadedListener(BubbleGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetCurrentMoneyFinished(int money) {
		AndLog.b("BubbleGameActivity", "on resume .... get money successed, money is " + money);
		BubbleApplication.getInstance().setMoney(money);
	}
}
