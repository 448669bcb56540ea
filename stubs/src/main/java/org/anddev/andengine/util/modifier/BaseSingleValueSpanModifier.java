// Stand-in for the AndEngine engine: moves one value from a start to an end over the duration.
package org.anddev.andengine.util.modifier;

import org.anddev.andengine.entity.modifier.b;
import org.anddev.andengine.util.modifier.a.IEaseFunction;

public abstract class BaseSingleValueSpanModifier<T> extends BaseModifier<T> {
	protected final float from, to;

	public BaseSingleValueSpanModifier(float duration, float from, float to) {
		this(duration, from, to, null, null);
	}

	protected BaseSingleValueSpanModifier(float duration, float from, float to, b listener, IEaseFunction ease) {
		super(duration, listener, ease);
		this.from = from;
		this.to = to;
	}

	public BaseSingleValueSpanModifier(BaseSingleValueSpanModifier<T> other) {
		this(other.duration, other.from, other.to, other.listener, other.ease);
	}

	@Override
	protected void onStart(T item) {
		a(item, from);
	}

	@Override
	protected void onStep(T item, float progress) {
		a(item, progress, from + (to - from) * progress);
	}

	protected abstract void a(T item, float value);

	protected abstract void a(T item, float percentageDone, float value);
}
