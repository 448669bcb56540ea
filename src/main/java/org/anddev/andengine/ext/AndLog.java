package org.anddev.andengine.ext;

import android.util.Log;

/**
 * Logging of the extension and the game: a() verbose, b() info, debug(), warn(), d() error.
 */
public class AndLog {
	public static boolean a = true;
	public static boolean DEBUG = true;

	public static void a(String tag, String msg) {
		if (a) Log.v(tag, msg);
	}

	public static void b(String tag, String msg) {
		if (a) Log.i(tag, msg);
	}

	public static void debug(String tag, String msg) {
		if (a) Log.d(tag, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.e(tag, msg);
	}
}
