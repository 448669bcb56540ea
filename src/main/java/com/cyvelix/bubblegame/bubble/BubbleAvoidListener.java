/*
 * Finishes the two-part avoid animation of a bubble: it keeps the start and end points of the
 * outward nudge and its ease, and plays that move in reverse when the nudge's modifier reports its
 * end.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * When the avoid nudge ends, moves the bubble back to where it was over the same 0.1 s.
 */
class BubbleAvoidListener extends EntityModifierAdapter {
	private final Bubble bubble;
	private final float destX;
	private final float initX;
	private final float destY;
	private final float initY;
	private final org.anddev.andengine.util.modifier.a.h ease;

	BubbleAvoidListener(Bubble bubble, float destX, float initX, float destY, float initY,
			org.anddev.andengine.util.modifier.a.h ease) {
		this.bubble = bubble;
		this.destX = destX;
		this.initX = initX;
		this.destY = destY;
		this.initY = initY;
		this.ease = ease;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		// The arguments run fromX, toX, fromY, toY, so putting dest before init reverses the
		// nudge; e.g. a nudge from (100, 50) to (104, 47) returns from (104, 47) to (100, 50). No
		// listener follows the return.
		this.bubble.a(new MoveModifier(0.1f, this.destX, this.initX, this.destY, this.initY, null, this.ease));
	}
}
