// Stand-in for the AndEngine engine: runs modifiers together; done when the longest is done.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseModifier;

public class ParallelEntityModifier extends BaseModifier<org.anddev.andengine.entity.b> implements a {
	private final a[] modifiers;

	/**
	 * An empty list is accepted here, with duration 0, while AndEngine's ParallelModifier throws
	 * IllegalArgumentException for it.
	 */
	public ParallelEntityModifier(b listener, a... modifiers) {
		super(longest(modifiers), listener, null);
		this.modifiers = modifiers;
	}

	private static float longest(a[] modifiers) {
		float max = 0;
		for (a modifier : modifiers)
			max = Math.max(max, modifier.getDuration());
		return max;
	}

	@Override
	protected float advance(float secondsElapsed, org.anddev.andengine.entity.b item) {
		float used = 0;
		boolean all = true;
		for (a modifier : modifiers) {
			used = Math.max(used, modifier.onUpdate(secondsElapsed, item));
			all &= modifier.isFinished();
		}
		finished = all;
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		for (a modifier : modifiers)
			modifier.reset();
	}
}
