// Stand-in for the AndEngine engine: the engine's log.
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	private static final String TAG = "AndEngine";

	public static void a(String message) {
		Log.d(TAG, message);
	}

	public static void b(String message) {
		Log.i(TAG, message);
	}

	public static void d(String message, Throwable throwable) {
		Log.e(TAG, message, throwable);
	}
}
