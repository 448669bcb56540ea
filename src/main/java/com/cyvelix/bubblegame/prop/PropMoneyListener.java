package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.billing.Billing.GetCurrentMoneyFinishedListener;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Pays a prop with money once billing reports the balance; a balance equal to the price is enough.
 */
class PropMoneyListener implements GetCurrentMoneyFinishedListener {
	final PropManager manager;
	private final PropType prop;
	private final int price;
	private final PropListener listener;

	PropMoneyListener(PropManager manager, PropType prop, int price, PropListener listener) {
		this.manager = manager;
		this.prop = prop;
		this.price = price;
		this.listener = listener;
	}

	@Override
	public void onGetCurrentMoneyFinished(int money) {
		if (money < price) {
			listener.onInsufficientFunds();
			return;
		}
		BillingFacade.getInstance().spendMoney(price);
		manager.onBought(prop, price, listener);
	}
}
