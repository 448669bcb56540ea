// Stand-in for the AndEngine engine: calls its callback after a time, once or repeatedly.
package org.anddev.andengine.engine.handler.timer;

public class TimerHandler implements org.anddev.andengine.engine.handler.a {
	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean done;

	public TimerHandler(float seconds, a callback) {
		this(seconds, false, callback);
	}

	public TimerHandler(float seconds, boolean repeat, a callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	@Override
	public void c_(float secondsElapsed) {
		if (done)
			return;
		elapsed += secondsElapsed;
		if (!repeat) {
			if (elapsed >= seconds) {
				done = true;
				callback.a(this);
			}
			return;
		}
		// A repeating timer of zero or fewer seconds fires once per update here, where AndEngine's
		// repeat loop would never end.
		if (seconds <= 0) {
			callback.a(this);
			return;
		}
		while (elapsed >= seconds) {
			elapsed -= seconds;
			callback.a(this);
		}
	}

	@Override
	public void k_() {
		elapsed = 0;
		done = false;
	}
}
