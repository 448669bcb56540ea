// Stand-in for the AndEngine engine: a touch area (hit test in scene coordinates, touch handler with local ones).
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.input.touch.TouchEvent;

public interface c {
	boolean a(float sceneX, float sceneY);

	boolean a(TouchEvent touchEvent, float localX, float localY);
}
