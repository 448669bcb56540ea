// Stand-in for the AndEngine engine: moves the entity's Y from one value to another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseSingleValueSpanModifier;
import org.anddev.andengine.util.modifier.a.IEaseFunction;

public class MoveYModifier extends BaseSingleValueSpanModifier<org.anddev.andengine.entity.b> implements a {
	public MoveYModifier(float duration, float from, float to) {
		super(duration, from, to);
	}

	public MoveYModifier(float duration, float from, float to, b listener) {
		super(duration, from, to, listener, null);
	}

	public MoveYModifier(float duration, float from, float to, IEaseFunction ease) {
		super(duration, from, to, null, ease);
	}
	@Override
	protected void a(org.anddev.andengine.entity.b item, float value) {
		item.c(item.F(), value);
	}

	@Override
	protected void a(org.anddev.andengine.entity.b item, float percentageDone, float value) {
		item.c(item.F(), value);
	}
}
