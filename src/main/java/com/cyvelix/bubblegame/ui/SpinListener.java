package com.cyvelix.bubblegame.ui;

/**
 * Told when the full spin bar is tapped.
 */
public interface SpinListener {
	void onSpin();
}
