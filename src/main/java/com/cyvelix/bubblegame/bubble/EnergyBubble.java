package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * the energy bubble
 */
public class EnergyBubble extends Sprite implements Bubble {
	
	private final Sprite energyIcon = new Sprite(0.0f, 0.0f, BubbleApplication.getTextureRegion("energy.png"));
	
	/**
	 * Energy bubble with a scaled icon on top. It blocks nothing, ignores triggers and touches,
	 * and has no behavior.
	 */
	public EnergyBubble() {
		super(0f,0f,BubbleApplication.getTextureRegion("air_bubble.png"));
		c(energyIcon);
		layoutIcon();
	}
	
	/**
	 * Runs on construction and again on every reset, so the icon, attached once, is scaled and
	 * centred again after recycling.
	 */
	private void layoutIcon() {
        energyIcon.f(0.7f);
        energyIcon.c(
        		(this.c()-energyIcon.c())/2,
        		(this.d()-energyIcon.d())/2
        );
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
		return BubbleType.energy.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	@Override
	public BubbleBehavior getBehavior() {
		// Returns null, so callers must handle a bubble without behavior.
		return null;
	}

	@Override
	public void undo() {
		//do nothing
	}

	@Override
	public void k_() {
		super.k_();
		layoutIcon();
	}
}
