/*
 * Receives the result of PSGN.init. On success it asks the SDK to show its icon; on failure it
 * logs a warning and shows a toast, and the game carries on without the SDK.
 */
package com.cyvelix.bubblegame.billing.playphone;

import android.util.Log;

import com.cyvelix.bubblegame.BubbleApplication;
import com.playphone.psgn.PSGN;
import com.playphone.psgn.PSGNConst;
import com.playphone.psgn.PSGNHandler;

import java.util.HashMap;

class PlayPhoneInitHandler extends PSGNHandler {

	final PlayPhoneBilling billing;
	
	PlayPhoneInitHandler(PlayPhoneBilling billing) {
		this.billing = billing;
	}
	
	@Override
	public void onComplete(HashMap arg0) {
		Log.d("PlayPhoneBilling", "PSGN init completed, showing the icon!");
        PSGN.doAction( PSGNConst.PSGN_SHOW_ICON );
	}
	
	@Override
	public void onFail(HashMap reason) {
		Log.w("PlayPhoneBilling", "Playphone SDK init failed, continuing in offline mode");
		BubbleApplication.getInstance().showToast("Playphone SDK init failed, continuing in offline mode");
	}
}
