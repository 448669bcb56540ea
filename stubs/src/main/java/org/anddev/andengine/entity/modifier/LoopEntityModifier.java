// Stand-in for the AndEngine engine: repeats a modifier count times (-1: forever); the listener hears when all loops end.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseModifier;

public class LoopEntityModifier extends BaseModifier<org.anddev.andengine.entity.b> implements a {
	private final a modifier;
	private final int count;
	private int loop;

	public LoopEntityModifier(a modifier) {
		this(modifier, -1);
	}

	public LoopEntityModifier(a modifier, int count) {
		this(modifier, count, null);
	}

	/**
	 * Only the end of all loops can reach a listener here; AndEngine's LoopEntityModifier can also
	 * report each loop to a loop listener.
	 */
	public LoopEntityModifier(a modifier, int count, b listener) {
		super(count < 0 ? Float.POSITIVE_INFINITY : modifier.getDuration() * count, listener, null);
		this.modifier = modifier;
		this.count = count;
	}

	@Override
	protected float advance(float secondsElapsed, org.anddev.andengine.entity.b item) {
		float left = secondsElapsed;
		while (!finished && left > 0) {
			float used = modifier.onUpdate(left, item);
			left -= used;
			if (!modifier.isFinished())
				break;
			if (count >= 0 && ++loop >= count)
				finished = true;
			else
				modifier.reset();
			if (used <= 0)
				break;
		}
		if (count == 0)
			finished = true;
		return secondsElapsed - left;
	}

	@Override
	public void reset() {
		super.reset();
		loop = 0;
		modifier.reset();
	}
}
