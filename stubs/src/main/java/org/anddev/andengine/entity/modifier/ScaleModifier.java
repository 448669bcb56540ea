// Stand-in for the AndEngine engine: scales the entity from one factor to another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseSingleValueSpanModifier;
import org.anddev.andengine.util.modifier.a.IEaseFunction;

public class ScaleModifier extends BaseSingleValueSpanModifier<org.anddev.andengine.entity.b> implements a {
	public ScaleModifier(float duration, float from, float to) {
		super(duration, from, to);
	}

	public ScaleModifier(float duration, float from, float to, b listener) {
		super(duration, from, to, listener, null);
	}

	public ScaleModifier(float duration, float from, float to, IEaseFunction ease) {
		super(duration, from, to, null, ease);
	}

	@Override
	protected void a(org.anddev.andengine.entity.b item, float value) {
		item.f(value);
	}

	@Override
	protected void a(org.anddev.andengine.entity.b item, float percentageDone, float value) {
		item.f(value);
	}
}
