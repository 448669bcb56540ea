package com.cyvelix.bubblegame;

/**
 * The two steps of a BubbleLoadingScene: the load work, then the switch to what was loaded.
 */
public interface BubbleLoadingCallback {
	void onLoad(BubbleLoadingScene scene);

	void onLoadComplete(BubbleLoadingScene scene);
}
