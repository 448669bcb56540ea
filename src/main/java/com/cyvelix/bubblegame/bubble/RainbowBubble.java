package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleType;

/**
 * Rainbow bubble: it matches every colour, on the board and as a shot.
 */
public class RainbowBubble extends TappableBubbleSprite {

	public RainbowBubble() {
		super("bubble_rainbow.png", BubbleType.rainbow, true);
	}
}
