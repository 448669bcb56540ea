/*
 * A laser bubble that loops a seven-tile strip, stays still when asked to avoid and is not
 * blocking. It returns null from getBehavior and ignores attach, trigger and undo. It responds to
 * touch only through its click detector, once a listener is set.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class LaserBubble extends AnimatedSprite implements Bubble {

	BubbleListener listener;

	private ClickDetector clickDetector = new ClickDetector(new LaserBubbleClickListener(this));

	public LaserBubble() {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getTiledTextureRegion("laser_bubble.png",7,1));
		// Runs at 40 per tile, started once in the constructor.
		a(40L, true);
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
		listener = aListener;
	}

	/**
	 * Superclass handling without a listener, and the laser click detector with one.
	 */
	@Override
	public boolean a(TouchEvent aEvent, float aX, float aY) {
		return listener == null ? super.a(aEvent, aX, aY) : clickDetector.d(aEvent);
	}

	@Override
	public int getType() {
		return BubbleType.laser.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	/**
	 * Returns null rather than a behaviour, as the nut and energy bubbles do, so callers must
	 * allow for it.
	 */
	@Override
	public BubbleBehavior getBehavior() {
		return null;
	}

	@Override
	public void undo() {
		//do nothing
	}

}
