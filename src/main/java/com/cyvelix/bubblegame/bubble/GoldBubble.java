/*
 * An animated gold bubble shared by every type in the gold category, where each id chooses its own
 * texture. It nudges when asked to avoid, blocks, and ignores attach, trigger and undo.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class GoldBubble extends AnimatedSprite implements Bubble {

	/**
	 * Stored because one class covers several gold ids.
	 */
	private final int type;

	BubbleListener listener;

	private ClickDetector clickDetector = new ClickDetector(new GoldBubbleClickListener(this));

	/**
	 * Subtracts 30 from the id, so type 31 loads gold_bubble_1.png and type 33 loads
	 * gold_bubble_3.png.
	 */
	private static final String textureName(int aType) {
		return "gold_bubble_" + (aType - 30) + ".png";
	}

	public GoldBubble(int aType) {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getTiledTextureRegion(textureName(aType), 4, 2));
		type = aType;
        // Steps through the eight tiles of the 4 by 2 region at 80 each.
        a(80L, true);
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

	/**
	 * Superclass handling without a listener, and the gold click detector with one.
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
		//do nothing
	}
	
}
