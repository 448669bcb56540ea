package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

/**
 * Rainbow bubble: it matches every colour, on the board and as a shot.
 */
public class RainbowBubble extends Sprite implements Bubble, org.anddev.andengine.input.touch.detector.a {

	private BubbleListener listener;

	private final ClickDetector clickDetector = new ClickDetector(this);

	public RainbowBubble() {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getTextureRegion("bubble_rainbow.png"));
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
		listener = aListener;
	}

	@Override
	public boolean a(TouchEvent aEvent, float aX, float aY) {
		return listener == null ? super.a(aEvent, aX, aY) : clickDetector.d(aEvent);
	}

	@Override
	public void a(ClickDetector aDetector, TouchEvent aEvent) {
		if (listener != null) {
			listener.onClick(this);
		}
	}

	@Override
	public int getType() {
		return BubbleType.rainbow.getId();
	}

	@Override
	public boolean isBlocking() {
		return true;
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
