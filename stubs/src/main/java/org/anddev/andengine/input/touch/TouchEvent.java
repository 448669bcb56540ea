// Stand-in for the AndEngine engine: a touch in scene coordinates with its MotionEvent action.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private float x, y;
	private final float surfaceX, surfaceY;
	private final int action;

	public TouchEvent(int action, float x, float y) {
		this.action = action;
		this.x = surfaceX = x;
		this.y = surfaceY = y;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	// position on the screen in camera units, unaffected by where the camera looks
	public float getSurfaceX() {
		return surfaceX;
	}

	public float getSurfaceY() {
		return surfaceY;
	}

	public int e() {
		return action;
	}

	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}

	public boolean i() {
		return action == MotionEvent.ACTION_CANCEL;
	}
}
