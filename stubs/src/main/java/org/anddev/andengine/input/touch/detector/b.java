// Stand-in for the AndEngine engine: listener of a ScrollDetector.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public interface b {
	void a(ScrollDetector scrollDetector, TouchEvent touchEvent, float distanceX, float distanceY);
}
