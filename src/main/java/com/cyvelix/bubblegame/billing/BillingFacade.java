/*
 * Holds one lazily created instance that wraps a PlayPhoneBilling back-end and passes each money
 * request straight through to it.
 */
package com.cyvelix.bubblegame.billing;

import com.cyvelix.bubblegame.billing.playphone.PlayPhoneBilling;

/**
 * Front door to the billing back-end in use.
 */
public class BillingFacade {

	private static BillingFacade instance;

	private final Billing billing = new PlayPhoneBilling();

	/**
	 * Synchronized so that two threads calling this first at the same time cannot each create an
	 * instance.
	 */
	public static synchronized BillingFacade getInstance() {
		if (instance == null) {
			instance = new BillingFacade();
		}
		return instance;
	}

	public Billing getBilling() {
		return billing;
	}

	public void getCurrentMoney(Billing.GetCurrentMoneyFinishedListener listener) {
		billing.getCurrentMoney(listener);
	}

	public void spendMoney(int amount) {
		billing.spendMoney(amount);
	}

	public void addMoney(int amount) {
		billing.addMoney(amount);
	}

	public void buyMoney() {
		billing.showBuyMoneyDialog();
	}

	/**
	 * True only when the back-end also implements FreeMoneyGetter; since the back-end is always
	 * PlayPhoneBilling, the answer depends on that class alone.
	 */
	public boolean isFreeMoneyEnabled() {
		return billing instanceof FreeMoneyGetter;
	}
}
