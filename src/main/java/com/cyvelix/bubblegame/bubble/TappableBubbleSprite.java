/*
 * Base for special bubbles drawn from one picture: a 62 by 62 sprite at the origin whose type and
 * blocking flag come from the subclass, and whose avoid nudge comes from BubbleUtil. Touches use
 * the sprite's own handling until a listener is set. After that, a click detector built on this
 * sprite reads them and reports clicks back to it, and it calls the listener.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

/**
 * A special bubble drawn from one picture that does nothing when attached or triggered; a tap goes to its listener.
 */
abstract class TappableBubbleSprite extends Sprite implements Bubble, org.anddev.andengine.input.touch.detector.a {

	private BubbleListener listener;

	/**
	 * Built with this sprite as its callback, so the clicks it detects arrive at the two-argument
	 * a method below.
	 */
	private final ClickDetector clickDetector = new ClickDetector(this);

	private final BubbleType type;

	private final boolean blocking;

	TappableBubbleSprite(String texture, BubbleType type, boolean blocking) {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getTextureRegion(texture));
		this.type = type;
		this.blocking = blocking;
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
		// With no listener, the touch falls to the sprite's default handling; with one, every
		// touch goes to the click detector and its result is returned.
		return listener == null ? super.a(aEvent, aX, aY) : clickDetector.d(aEvent);
	}

	@Override
	public void a(ClickDetector aDetector, TouchEvent aEvent) {
		// Checks again because setListener may have cleared the listener to null after the touch
		// reached the detector.
		if (listener != null) {
			listener.onClick(this);
		}
	}

	@Override
	public int getType() {
		return type.getId();
	}

	@Override
	public boolean isBlocking() {
		return blocking;
	}

	@Override
	public BubbleBehavior getBehavior() {
		// Every bubble of this kind reports normal behaviour, whatever its type.
		return BubbleBehavior.normal;
	}

	@Override
	public void undo() {
		//do nothing
	}
}
