package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleType;

/**
 * Water bubble: a shot water bubble, or one a shot touches, washes away every bubble of the colour it meets.
 */
public class WaterBubble extends TappableBubbleSprite {

	public WaterBubble() {
		super("bubble_water.png", BubbleType.water, false);
	}
}
