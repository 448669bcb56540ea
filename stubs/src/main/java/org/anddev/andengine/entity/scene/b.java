// Stand-in for the AndEngine engine: scene touch listener, asked when no touch area took the event.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.input.touch.TouchEvent;

public interface b {
	boolean a(Scene scene, TouchEvent touchEvent);
}
