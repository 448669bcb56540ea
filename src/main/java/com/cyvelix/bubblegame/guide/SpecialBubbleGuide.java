package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;

/**
 * Points at the first bubble of a special type on the board.
 */
public class SpecialBubbleGuide extends BubbleGuide {

	public SpecialBubbleGuide(BubbleGame game, BubbleType bubbleType, TextId textId) {
		super(true);
		showBubbleNotice(game, bubbleType, textId);
	}

	/**
	 * Just below the bubble's centre; the middle of the screen when the board has none of the type.
	 */
	@Override
	protected float[] getBubblePosition(BubbleGame game, int typeId) {
		final BubbleAlgorithm algorithm = game.getAlgorithm();
		for (int i = 0; i <= algorithm.getMaxIndex(); i++) {
			if (algorithm.getBubbleType(i) == typeId) {
				return new float[] { algorithm.getBubbleX(i), algorithm.getBubbleY(i) + 30 };
			}
		}
		return new float[] { 384, 400 };
	}
}
