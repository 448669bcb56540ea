package com.cyvelix.bubblegame;

/**
 * Listener registered with BubbleApplication.registerListener: told when money, gold, energy or acorns change.
 */
public interface GuideText {
	void setMoney(int money);

	void setGold(int gold);

	void setEnergy(int energy);

	void setAcorns(int acorns);
}
