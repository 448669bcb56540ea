/*
 * The plain bubble used for every type id that the factory does not map to a special class. It
 * loads bubble<id>.png, reports the id it was built with and blocks. It ignores attach, trigger
 * and undo.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class CommonBubbleSprite extends BaseSprite implements Bubble {

	/**
	 * Stored because this one class stands for many ids.
	 */
	private final int type;

	BubbleListener listener;

	private ClickDetector clickDetector = new ClickDetector(new CommonBubbleClickListener(this));

	public CommonBubbleSprite(int aType) {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getInstance().getTextureLoader().getTextureRegion("bubble" + aType + ".png"));
		type = aType;
		d(false);
	}

	@Override
	public void avoid(double aRadian) {
		BubbleUtil.animateAvoid(this, aRadian);
	}

	@Override
	public void onAttached(BubbleGame aGame, int aIndex) {

	}

	@Override
	public void onTriggered(BubbleGame aGame, int aIndex, int pop_type, int[] aIndexes, int[] aPoppedBubbles, int slot) {

	}

	@Override
	public void setListener(BubbleListener aListener) {
		listener = aListener;
	}

	/**
	 * Touches go to the click detector only while a listener is set; otherwise the superclass
	 * handles them.
	 */
	@Override
	public boolean a(TouchEvent aEvent, float aX, float aY) {
		return listener == null ? super.a(aEvent, aX, aY) : clickDetector.d(aEvent);
	}

	@Override
	public int getType() {
		return type;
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
		//do nothing for common bubble
	}

	/**
	 * Clears the listener here as well as through the pool's setListener(null), so the bubble
	 * ignores clicks until a new owner sets a listener.
	 */
	@Override
	public void k_() {
		super.k_();
		listener = null;
	}
}
