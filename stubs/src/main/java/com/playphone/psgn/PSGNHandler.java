// Stand-in for the PlayPhone PSGN SDK: the callback of PSGN.init.
package com.playphone.psgn;

import java.util.HashMap;

public abstract class PSGNHandler {
	public abstract void onComplete(HashMap data);

	public abstract void onFail(HashMap reason);
}
