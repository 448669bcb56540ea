package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * What a shot bubble does where it lands: normal bubbles only attach, fire burns its neighbours.
 */
public interface BubbleBehavior {
	public static final BubbleBehavior normal = (bubble, game, index, eliminateOrder, startX, startY) -> { };
	public static final BubbleBehavior fire = new PowerupBombBehavior();

	void triggerBomb(Bubble bubble, BubbleGame game, int index, int eliminateOrder, float startX, float startY);
}
