// Stand-in for the AndEngine engine: moves the entity by an offset from wherever it is.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseModifier;

public class MoveByModifier extends BaseModifier<org.anddev.andengine.entity.b> implements a {
	private final float dx, dy;
	private float done;

	public MoveByModifier(float duration, float dx, float dy) {
		super(duration, null, null);
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	protected void onStart(org.anddev.andengine.entity.b item) {
		done = 0;
	}

	@Override
	protected void onStep(org.anddev.andengine.entity.b item, float progress) {
		item.c(item.F() + dx * (progress - done), item.G() + dy * (progress - done));
		done = progress;
	}
}
