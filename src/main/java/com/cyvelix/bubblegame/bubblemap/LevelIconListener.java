/*
 * Callback run when a map level icon is tapped; the unlock actions implement it.
 */
package com.cyvelix.bubblegame.bubblemap;

public interface LevelIconListener {
	void onIconTapped();
}
