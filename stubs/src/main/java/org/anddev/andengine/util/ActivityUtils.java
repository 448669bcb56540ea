// Stand-in for the AndEngine engine: window helpers for the game activity.
package org.anddev.andengine.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ActivityUtils {
	public static void a(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void b(Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
