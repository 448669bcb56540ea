package com.cyvelix.bubblegame;

/**
 * The player's energy as the game scene sees it; energy fruits add nothing once it is full.
 */
public class EnergyBar {
	public static final int MAX_ENERGY = BubbleApplication.MAX_ENERGY;

	public boolean isFull() {
		return EnergyAndNotificationUtil.getEnergy() >= MAX_ENERGY;
	}
}
