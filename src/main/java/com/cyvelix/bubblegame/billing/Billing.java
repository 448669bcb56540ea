/*
 * Declares a payment back-end: buying money through a dialog, spending and adding money, reading
 * the balance through a callback, and hooks for the activity's SDK start, results, resume and
 * pause.
 */
package com.cyvelix.bubblegame.billing;

import android.app.Activity;
import android.content.Intent;

/**
 * A payment back-end: money purchases and the money balance.
 */
public interface Billing {

	void showBuyMoneyDialog();

	void spendMoney(int amount);

	void addMoney(int amount);

	void getCurrentMoney(GetCurrentMoneyFinishedListener listener);

	void initSdk(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onResume(Activity activity);

	void onPause(Activity activity);

	public interface GetCurrentMoneyFinishedListener {
		/**
		 * The balance is handed back through this callback rather than returned.
		 */
		void onGetCurrentMoneyFinished(int money);
	}
}
