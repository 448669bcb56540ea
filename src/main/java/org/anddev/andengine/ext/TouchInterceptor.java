package org.anddev.andengine.ext;

import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Touch interceptor of an AndviewContainer: true consumes the event before the children see it.
 */
public interface TouchInterceptor {
	boolean onTouch(TouchEvent touchEvent, float x, float y, org.anddev.andengine.a.a area);
}
