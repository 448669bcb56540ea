/*
 * Holds the shared nudge animation that bubbles run when asked to avoid something.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.MathUtils;

public class BubbleUtil {

	/**
	 * Moves the bubble 5 units along aRadian from its current F(), G() point over 0.1. For aRadian
	 * 0 that is a move from (x, y) to (x+5, y). The listener receives both end points, destination
	 * first.
	 */
	public static final void animateAvoid(final Bubble aBubble, double aRadian) {
		if (AndLog.a) {
			AndLog.b("BubbleUtil", "avoid animation .radian(degree)=" + MathUtils.a((float) aRadian));
		}

		final float _initX = aBubble.F();
		final float _initY = aBubble.G();
		final float _destX = _initX + (float) (5.0 * Math.cos(aRadian));
		final float _destY = _initY + (float) (5.0 * Math.sin(aRadian));
		final org.anddev.andengine.util.modifier.a.h _ease = org.anddev.andengine.util.modifier.a.h.a();
		aBubble.a(new MoveModifier(0.1f, _initX, _destX, _initY, _destY, new BubbleAvoidListener(aBubble, _destX, _initX, _destY, _initY, _ease), _ease));
	}

}
