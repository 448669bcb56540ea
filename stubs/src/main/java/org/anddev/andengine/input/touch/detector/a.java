// Stand-in for the AndEngine engine: listener of a ClickDetector.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public interface a {
	void a(ClickDetector clickDetector, TouchEvent touchEvent);
}
