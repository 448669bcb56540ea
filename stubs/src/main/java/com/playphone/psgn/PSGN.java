// Stand-in for the PlayPhone PSGN SDK: there is no store, so every purchase ends unpaid in the billing's onFail; only a test's own call (reportSuccessForTest) reports a success.
package com.playphone.psgn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONObject;

public class PSGN {
	private static final HashMap<String, String> properties = new HashMap<String, String>();
	private static PSGNBillingInterface billing;

	public static void setProperty(String key, String value, Activity activity) {
		properties.put(key, value);
	}

	public static void setBilling(PSGNBillingInterface billingInterface) {
		billing = billingInterface;
	}

	public static void init(Activity activity, final PSGNHandler handler) {
		post(new Runnable() {
			public void run() {
				handler.onComplete(new HashMap());
			}
		});
	}

	public static void doAction(String action) {
		Log.i("PSGN", "action " + action);
	}

	public static void doAction(String action, HashMap data) {
		if (!PSGNConst.PSGN_PURCHASE.equals(action) || billing == null) {
			Log.i("PSGN", "action " + action + " ignored");
			return;
		}
		final HashMap answer = new HashMap(data);
		answer.put("reason", "no store available");
		Log.i("PSGN", "purchase of item " + data.get(PSGNConst.HASH_VALUES_PURCHASE_PSGN_ITEM_ID) + " not paid");
		post(new Runnable() {
			public void run() {
				billing.onFail(answer);
			}
		});
	}

	/** Test hook: reports a paid purchase of the game's item id (a key of PurchaseConstants). */
	public static void reportSuccessForTest(int gameItemId) {
		HashMap data = new HashMap();
		data.put(PSGNConst.PURCHASE_GAME_ITEM_ID, gameItemId);
		data.put("purchase_receipt", new JSONObject());
		billing.onSuccess(data);
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
