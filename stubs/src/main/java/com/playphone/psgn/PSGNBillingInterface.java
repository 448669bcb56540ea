// Stand-in for the PlayPhone PSGN SDK: the billing callbacks the SDK answers a purchase with.
package com.playphone.psgn;

import java.util.HashMap;

public interface PSGNBillingInterface {
	void onSuccess(HashMap purchaseData);

	void onFail(HashMap purchaseData);

	void onCancel(HashMap purchaseData);

	void onRestore(HashMap purchaseData);

	boolean isAvailable();
}
