package com.cyvelix.bubblegame;

/**
 * Listener registered with BubbleApplication.registerListener: told when gold, energy or acorns change.
 */
public interface GuideText {
	void setGold(int gold);

	void setEnergy(int energy);

	void setAcorns(int acorns);
}
