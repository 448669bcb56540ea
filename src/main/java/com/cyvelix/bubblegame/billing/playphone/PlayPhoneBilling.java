/*
 * Connects the coin shop to the PlayPhone SDK. showBuyMoneyDialog builds a dialog of packs from
 * PurchaseConstants, with each entry wired to a BuyMoneyTouchListener. A touch posts a
 * PurchaseRunnable, which calls purchase to send the pack's item id to PSGN. The SDK reports back
 * through onSuccess, onFail, onCancel or onRestore, and only onSuccess credits coins. Spending,
 * adding and reading the balance all delegate to BubbleApplication, while initSdk registers this
 * object as the SDK's billing callback and starts SDK initialization.
 */
package com.cyvelix.bubblegame.billing.playphone;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BuyMoneyType;
import com.cyvelix.bubblegame.ui.BuyMoneyEntity;
import com.cyvelix.bubblegame.ui.dialog.BuyMoneyDialog;
import com.playphone.psgn.PSGN;
import com.playphone.psgn.PSGNBillingInterface;
import com.playphone.psgn.PSGNConst;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.anddev.andengine.ext.AndLog;
import org.json.JSONObject;

public class PlayPhoneBilling implements Billing, PSGNBillingInterface {

	/**
	 * Built lazily and cached; initSdk clears it, so the next showBuyMoneyDialog rebuilds it.
	 */
	private BuyMoneyDialog dialog;
	
	private org.anddev.andengine.ext.TouchInterceptor createTouchListener(BuyMoneyType buyMoneyType) {
		return new BuyMoneyTouchListener(this, buyMoneyType);
	}
	
	void purchase(BuyMoneyType moneyType) {
		HashMap purchaseData = new HashMap();
        // The SDK receives the pack's itemId, not its PurchaseConstants key.
        purchaseData.put(PSGNConst.HASH_VALUES_PURCHASE_PSGN_ITEM_ID, moneyType.itemId);
        PSGN.doAction( PSGNConst.PSGN_PURCHASE, purchaseData );
	}
	
	private BuyMoneyEntity[] createBuyMoneyEntities() {
		Collection purchaseTypes = PurchaseConstants.getAllPurchases();
		BuyMoneyEntity[] result = new BuyMoneyEntity[purchaseTypes.size()];
		
		int i = 0;
		// Entries follow the iteration order of the map's values, with i advancing alongside the
		// iterator.
		for(Iterator iter = purchaseTypes.iterator(); iter.hasNext(); i++) {
			BuyMoneyType moneyType = (BuyMoneyType) iter.next();
			
			BuyMoneyEntity buyMoneyEntity = new BuyMoneyEntity(moneyType, createTouchListener(moneyType));
			result[i] = buyMoneyEntity;
		}
		
		return result;
	}
	
	@Override
	public void showBuyMoneyDialog() {
		if(dialog == null) {
			dialog = new BuyMoneyDialog(createBuyMoneyEntities(), false);
		}
		dialog.show(0);
	}

	@Override
	public void spendMoney(int amount) {
		BubbleApplication.getInstance().reduceMoney(amount);
	}

	@Override
	public void addMoney(int amount) {
		BubbleApplication.getInstance().addMoney(amount);
	}

	@Override
	public void getCurrentMoney(Billing.GetCurrentMoneyFinishedListener listener) {
		// The listener is called later, when the handler runs the posted runnable, not before this
		// method returns.
		BubbleApplication.getInstance().getHandler().post(new CurrentMoneyRunnable(this, listener));
	}

	@Override
	public void initSdk(Activity activity) {
		AndLog.b("PlayPhoneBilling", "初始化PlayPhoneBilling...");
		// the money shop is built on this activity's engine
		dialog = null;
		
        PSGN.setProperty( PSGNConst.PROPERTY_SECRET_KEY, "YOUR_PSGN_SECRET_KEY", activity);
        // Registering this object routes the SDK's purchase results to onSuccess, onFail, onCancel
        // and onRestore.
        PSGN.setBilling(this);
        
        PSGN.setProperty( PSGNConst.PROPERTY_ICON_GRAVITY, String.valueOf(  Gravity.LEFT | Gravity.TOP), activity);

        // Initialize PlayPhone SDK.
        PSGN.init( activity, new PlayPhoneInitHandler(this) );
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

	@Override
	public void onResume(Activity activity) {}

	@Override
	public void onPause(Activity activity) {}

	@Override
	public void onCancel(HashMap arg0) {
		
		BubbleApplication.getInstance().showToast("Purchase Canceled!");
		
	}

	@Override
	public void onFail(HashMap purchaseData) {
		Log.d("PlayPhoneBilling", "Purchase failed!");
		Log.d("PlayPhoneBilling", "Purchase_receipt data: " + purchaseData.get("purchase_receipt"));
		
		// The receipt is only checked and logged; a failure never changes the coin balance.
		JSONObject jsonObj =(JSONObject)purchaseData.get("purchase_receipt");
		if (jsonObj == null) {
			Log.d("PlayPhoneBilling", "Purchase_receipt is empty.");
		}
		
		BubbleApplication.getInstance().showToast("Purchase failed!");
	}

	@Override
	public void onRestore(HashMap arg0) {
		BubbleApplication.getInstance().showToast("Purchase Restored!");
	}

	@Override
	public void onSuccess(HashMap purchaseData) {
		Log.d("PlayPhoneBilling", "Purchase succeeded!");
		Log.d("PlayPhoneBilling", "Purchase_receipt data: " + purchaseData.get("purchase_receipt"));
		
		JSONObject jsonObj =(JSONObject)purchaseData.get("purchase_receipt");
		if (jsonObj == null) {
			Log.d("PlayPhoneBilling", "Purchase_receipt is empty.");
		}
		// The reported game item id is parsed and used as a PurchaseConstants key. An id outside 1
		// to 6 yields null, and the following getPrice call then throws.
		BuyMoneyType moneyType = PurchaseConstants.getPurchase(Integer.parseInt( purchaseData.get(PSGNConst.PURCHASE_GAME_ITEM_ID).toString() ));
		
		AndLog.b("PlayPhoneBilling", "花费" + moneyType.getPrice() + "元购买" + moneyType.getAmount() + "个美钞成功!");
		
		if (DeployArgument.PROMOTION_ENABLED) {
		}
		
		// PurchaseConstants packs have canDouble false, so this is the base amount, e.g. 250 coins
		// for key 3.
		int amount = moneyType.getAmount();
		
		BubbleApplication.getInstance().showToast(BubbleApplication.getInstance().getString(R.string.iconfirm));
		BubbleApplication.getInstance().addMoney(amount);
		
		
		//花费美钞成功了，上报该统计事件
		BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_BUY_MONEY_BY_RMB", "花费金额：" + moneyType.getPrice());
		
		// 检测Double状态
		if(BubbleApplication.getInstance().isDoubleMoneyActive()) {
			BubbleApplication.getInstance().clearDoubleMoney();
			
			if(dialog != null) {
				dialog.refresh();
			}
		}
	}
	
	@Override
	public boolean isAvailable() {
		return false;
	}

}
