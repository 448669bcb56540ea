/*
 * Turns a touch on one coin-pack entry into a purchase: it plays a tap sound, posts a
 * PurchaseRunnable for its pack to the application's handler and consumes the event.
 */
package com.cyvelix.bubblegame.billing.playphone;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.input.touch.TouchEvent;

class BuyMoneyTouchListener implements org.anddev.andengine.ext.TouchInterceptor {

	private final BuyMoneyType moneyType;
	final PlayPhoneBilling billing;
	
	BuyMoneyTouchListener(PlayPhoneBilling billing, BuyMoneyType moneyType) {
		this.billing = billing;
		this.moneyType = moneyType;
	}

	@Override
	public boolean onTouch(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY,
			org.anddev.andengine.a.a pTouchArea) {
		boolean result = false;
		// Events that fail this check return false and are left unconsumed.
		if(pSceneTouchEvent.g()) {
			BubbleApplication.playSound("tap.ogg");
			BubbleApplication.getInstance().getHandler().post(new PurchaseRunnable(this, moneyType));
			
			result = true;
		}
		return result;
	}
}
