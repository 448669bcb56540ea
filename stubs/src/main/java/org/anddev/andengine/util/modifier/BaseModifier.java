// Stand-in for the AndEngine engine: a modifier over a duration that tells its listener when it starts and finishes.
package org.anddev.andengine.util.modifier;

import org.anddev.andengine.entity.modifier.b;
import org.anddev.andengine.util.modifier.a.IEaseFunction;

public abstract class BaseModifier<T> implements IModifier<T> {
	protected final float duration;
	protected final b listener;
	protected final IEaseFunction ease;
	protected float elapsed;
	protected boolean started, finished;

	protected BaseModifier(float duration, b listener, IEaseFunction ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease;
	}

	public final float onUpdate(float secondsElapsed, T item) {
		if (finished)
			return 0;
		if (!started) {
			started = true;
			onStart(item);
			if (listener != null)
				listener.b(this, (org.anddev.andengine.entity.b) item);
		}
		float used = advance(secondsElapsed, item);
		if (finished && listener != null)
			listener.a(this, (org.anddev.andengine.entity.b) item);
		return used;
	}

	// default: time runs to the duration and onStep gets the (eased) progress
	protected float advance(float secondsElapsed, T item) {
		float used = Math.min(secondsElapsed, duration - elapsed);
		elapsed += used;
		float progress = duration <= 0 ? 1 : ease == null ? elapsed / duration : ease.a(elapsed, duration);
		onStep(item, progress);
		finished = elapsed >= duration;
		return used;
	}

	protected void onStart(T item) {
	}

	protected void onStep(T item, float progress) {
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		elapsed = 0;
		started = finished = false;
	}

	public float getDuration() {
		return duration;
	}
}
