package org.anddev.andengine.ext;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.c;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Hands a touch event to the first registered area that contains it; the area that took the down
 * gets the rest of the gesture, in or out of its bounds.
 */
public class TouchEventDispatcher {
	private final ArrayList<c> areas = new ArrayList<c>();
	private boolean topFirst;
	private c captured;

	// with topFirst, the area registered last (drawn on top) is asked first
	public void a(boolean topFirst) {
		this.topFirst = topFirst;
	}

	public void a(c area) {
		this.areas.add(area);
	}

	public boolean b(c area) {
		if (this.captured == area) {
			this.captured = null;
		}
		return this.areas.remove(area);
	}

	public void a() {
		this.areas.clear();
		this.captured = null;
	}

	public Iterable<c> c() {
		return this.areas;
	}

	public boolean a(TouchEvent touchEvent) {
		float x = touchEvent.b();
		float y = touchEvent.c();
		if (!touchEvent.f() && this.captured != null) {
			c area = this.captured;
			if (touchEvent.g() || touchEvent.i()) {
				this.captured = null;
			}
			return dispatch(area, touchEvent, x, y);
		}
		this.captured = null;
		c[] areas = this.areas.toArray(new c[0]);
		for (int k = 0; k < areas.length; k++) {
			c area = areas[this.topFirst ? areas.length - 1 - k : k];
			if (area.a(x, y) && dispatch(area, touchEvent, x, y)) {
				if (touchEvent.f()) {
					this.captured = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean dispatch(c area, TouchEvent touchEvent, float x, float y) {
		if (area instanceof Entity) {
			float[] local = ((Entity) area).h(x, y);
			return area.a(touchEvent, local[0], local[1]);
		}
		return area.a(touchEvent, x, y);
	}
}
