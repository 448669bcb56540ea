/*
 * Adapts an entity-modifier callback to one bubble bird: the overridden a forwards to the bird's
 * onMoveFinished and ignores both of its arguments, and the controller is only stored.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblebird.BubbleBird;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class BubbleBirdRemover extends EntityModifierAdapter {
	private final BubbleBird bird;
	final BubbleBirdAndFruitController controller;

	BubbleBirdRemover(BubbleBirdAndFruitController controller, 
			BubbleBird bird) {
		this.controller = controller;
		this.bird = bird;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		this.bird.onMoveFinished();
	}
}
