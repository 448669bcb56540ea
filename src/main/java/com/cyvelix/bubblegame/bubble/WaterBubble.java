package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Water bubble: a shot water bubble, or one a shot touches, washes away every bubble of the colour it meets.
 */
public class WaterBubble extends Sprite implements Bubble {

	public WaterBubble() {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getTextureRegion("bubble_water.png"));
	}

	@Override
	public void avoid(double aRadian) {
		BubbleUtil.animateAvoid(this, aRadian);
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
		return BubbleType.water.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	@Override
	public BubbleBehavior getBehavior() {
		return BubbleBehavior.normal;
	}

	@Override
	public void undo() {
		//do nothing
	}
}
