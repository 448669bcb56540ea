// Stand-in for the AndEngine engine: reports a click when an up follows a down it has seen.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public class ClickDetector {
	private final a listener;
	private boolean down;

	public ClickDetector(a listener) {
		this.listener = listener;
	}

	public boolean d(TouchEvent touchEvent) {
		if (touchEvent.f()) {
			down = true;
			return true;
		}
		if (touchEvent.i()) {
			down = false;
			return false;
		}
		if (touchEvent.g() && down) {
			down = false;
			listener.a(this, touchEvent);
			return true;
		}
		return down;
	}
}
