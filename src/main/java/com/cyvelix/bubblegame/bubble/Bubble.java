package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

/**
 * A bubble sprite of the board, the launcher or a HUD.
 */
public interface Bubble extends org.anddev.andengine.a.a {
	void avoid(double radian);

	void onAttached(BubbleGame game, int index);

	void onTriggered(BubbleGame game, int indexOfOwnComponent, int popType, int[] indexes, int[] poppedBubbles, int slot);

	void setListener(BubbleListener listener);

	int getType();

	boolean isBlocking();

	BubbleBehavior getBehavior();

	void undo();
}
