// Stand-in for the AndEngine engine: reports finger movement (in screen camera units) after a down.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public class ScrollDetector {
	private final b listener;
	private boolean enabled = true, tracking;
	private float lastX, lastY;

	public ScrollDetector(b listener) {
		this.listener = listener;
	}

	public void a(boolean enabled) {
		this.enabled = enabled;
		tracking = false;
	}

	public boolean d(TouchEvent touchEvent) {
		if (!enabled)
			return false;
		float x = touchEvent.getSurfaceX(), y = touchEvent.getSurfaceY();
		if (touchEvent.f()) {
			tracking = true;
		} else if (tracking) {
			// Any movement is reported here; AndEngine's detector waits for a minimum trigger
			// distance first.
			if (x != lastX || y != lastY)
				listener.a(this, touchEvent, x - lastX, y - lastY);
			if (touchEvent.g() || touchEvent.i())
				tracking = false;
		} else {
			return false;
		}
		lastX = x;
		lastY = y;
		return true;
	}
}
