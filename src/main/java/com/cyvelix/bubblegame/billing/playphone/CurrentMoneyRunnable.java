/*
 * Delivers the application's current coin count to a listener when run, so getCurrentMoney can
 * answer later through the handler rather than on the caller's stack.
 */
package com.cyvelix.bubblegame.billing.playphone;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;

class CurrentMoneyRunnable implements Runnable {

	private final Billing.GetCurrentMoneyFinishedListener listener;
	final PlayPhoneBilling billing;
	
	CurrentMoneyRunnable(PlayPhoneBilling billing, Billing.GetCurrentMoneyFinishedListener listener) {
		this.billing = billing;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.onGetCurrentMoneyFinished(BubbleApplication.getInstance().getMoney());
	}
}
