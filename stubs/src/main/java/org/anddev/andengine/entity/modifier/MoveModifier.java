// Stand-in for the AndEngine engine: moves the entity in a straight line.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseModifier;
import org.anddev.andengine.util.modifier.a.IEaseFunction;

public class MoveModifier extends BaseModifier<org.anddev.andengine.entity.b> implements a {
	private final float fromX, toX, fromY, toY;

	public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null, null);
	}

	public MoveModifier(float duration, float fromX, float toX, float fromY, float toY, b listener, IEaseFunction ease) {
		super(duration, listener, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void onStart(org.anddev.andengine.entity.b item) {
		item.c(fromX, fromY);
	}

	@Override
	protected void onStep(org.anddev.andengine.entity.b item, float progress) {
		item.c(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
	}
}
