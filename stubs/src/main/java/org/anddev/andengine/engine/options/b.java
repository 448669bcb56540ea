// Stand-in for the AndEngine engine: wake-lock option, with its PowerManager level.
package org.anddev.andengine.engine.options;

import android.os.PowerManager;

public enum b {
	SCREEN_BRIGHT(PowerManager.SCREEN_BRIGHT_WAKE_LOCK), SCREEN_DIM(PowerManager.SCREEN_DIM_WAKE_LOCK), SCREEN_ON(-1), CPU(PowerManager.PARTIAL_WAKE_LOCK);

	private final int level;

	b(int level) {
		this.level = level;
	}

	public int a() {
		return level;
	}
}
