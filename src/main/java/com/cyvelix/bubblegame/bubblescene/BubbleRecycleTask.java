package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Takes a bubble sprite out of the scene and gives it back to the pool, on the update thread; as a
 * modifier listener it does so when the pop animation ends.
 */
class BubbleRecycleTask extends EntityModifierAdapter implements Runnable {
	private final BubbleScene scene;
	private final Bubble bubble;

	BubbleRecycleTask(BubbleScene scene, Bubble bubble) {
		this.scene = scene;
		this.bubble = bubble;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		BubbleApplication.getInstance().getEngine().a(this);
	}

	@Override
	public void run() {
		this.bubble.L();
		BubbleApplication.getInstance().getBubbleFactory().recycle(this.bubble);
	}
}
