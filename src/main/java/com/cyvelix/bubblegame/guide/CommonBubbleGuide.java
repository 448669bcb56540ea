/*
 * A BubbleGuide whose target point is fixed at construction; the game and index arguments are
 * ignored.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;

public class CommonBubbleGuide extends BubbleGuide {
	private final float[] position;

	public CommonBubbleGuide(BubbleGame game, BubbleType bubblePair,
			TextId bubbleTextId, boolean notifyOnClose, float[] position) {
		super(notifyOnClose);
		// Must be assigned before showBubbleNotice, which reads it through getBubblePosition.
		this.position = position;
		showBubbleNotice(game, bubblePair, bubbleTextId);
	}

	@Override
	protected float[] getBubblePosition(BubbleGame game, int index) {
		return position;
	}

}
