/*
 * A fire bubble that loops over a five-tile strip from construction and does not move when asked
 * to avoid. It reports BubbleBehavior.fire rather than normal. It is not blocking and ignores
 * attach, trigger and undo.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class FireBubble extends AnimatedSprite implements Bubble {

	BubbleListener listener;

	private ClickDetector clickDetector = new ClickDetector(new FireBubbleClickListener(this));

	public FireBubble() {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getInstance().getTextureLoader().getTiledTextureRegion("bubble_fire.png",5,1));
        // Runs at 100 per tile over the strip, set once in the constructor.
        a(100L, true);
	}

	@Override
	public void avoid(double aRadian) {
		//do nothing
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
	 * Uses the same routing as the other bubbles: superclass handling without a listener, and the
	 * fire click detector with one.
	 */
	@Override
	public boolean a(TouchEvent aEvent, float aX, float aY) {
		return listener == null ? super.a(aEvent, aX, aY) : clickDetector.d(aEvent);
	}

	@Override
	public int getType() {
		return BubbleType.fire.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	/**
	 * Among these bubbles it is the only behaviour other than normal or null, so callers can tell
	 * a fire bubble apart by it.
	 */
	@Override
	public BubbleBehavior getBehavior() {
		return BubbleBehavior.fire;
	}

	@Override
	public void undo() {
		//do nothing
	}

	
}
