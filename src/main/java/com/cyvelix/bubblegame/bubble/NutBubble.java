/*
 * A still nut bubble with no touch handling of its own: setListener discards its argument and it
 * never moves when asked to avoid. It is not blocking, returns null from getBehavior and ignores
 * attach, trigger and undo.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.Sprite;

public class NutBubble extends Sprite implements Bubble {

	/**
	 * The size comes from the texture region rather than a fixed 62 by 62.
	 */
	public NutBubble() {
		super(0.0f, 0.0f, BubbleApplication.getTextureRegion("nut.png"));
	}

	@Override
	public void avoid(double aRadian) {
		// do nothing

	}

	@Override
	public void onAttached(BubbleGame aGame, int aIndex) {
		// do nothing

	}

	@Override
	public void onTriggered(BubbleGame aGame, int indexOfOwnComponent, int pop_type, int[] aIndexes, int[] aPoppedBubbles, int slot) {
		// do nothing		
	}

	@Override
	public void setListener(BubbleListener aListener) {
		// no listener

	}

	@Override
	public int getType() {
		return BubbleType.nut.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	@Override
	public BubbleBehavior getBehavior() {
		return null;
	}

	@Override
	public void undo() {
		//do nothing
	}

	/**
	 * Adds nothing to the superclass reset, since there is no listener or child sprite to restore.
	 */
	@Override
	public void k_() {
		super.k_();
	}

}
