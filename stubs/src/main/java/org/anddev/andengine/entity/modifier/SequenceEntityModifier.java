// Stand-in for the AndEngine engine: runs modifiers one after another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseModifier;

public class SequenceEntityModifier extends BaseModifier<org.anddev.andengine.entity.b> implements a {
	private final a[] modifiers;
	private int current;

	public SequenceEntityModifier(a... modifiers) {
		this(null, modifiers);
	}

	/**
	 * An empty list is accepted here and finishes on its first update, unlike AndEngine, which
	 * throws IllegalArgumentException.
	 */
	public SequenceEntityModifier(b listener, a... modifiers) {
		super(sum(modifiers), listener, null);
		this.modifiers = modifiers;
	}

	private static float sum(a[] modifiers) {
		float total = 0;
		for (a modifier : modifiers)
			total += modifier.getDuration();
		return total;
	}

	@Override
	protected float advance(float secondsElapsed, org.anddev.andengine.entity.b item) {
		float left = secondsElapsed;
		while (current < modifiers.length) {
			left -= modifiers[current].onUpdate(left, item);
			if (!modifiers[current].isFinished())
				break;
			current++;
		}
		finished = current == modifiers.length;
		return secondsElapsed - left;
	}

	@Override
	public void reset() {
		super.reset();
		current = 0;
		for (a modifier : modifiers)
			modifier.reset();
	}
}
