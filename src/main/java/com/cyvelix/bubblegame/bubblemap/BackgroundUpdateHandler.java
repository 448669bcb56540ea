package com.cyvelix.bubblegame.bubblemap;

import android.view.MotionEvent;

import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Touch interceptor of the map: feeds the scroll detector and, once the finger has moved past
 * DRAG_DISTANCE, keeps the rest of the gesture from the icons so a drag is not a tap.
 */
class BackgroundUpdateHandler implements org.anddev.andengine.ext.TouchInterceptor {
	private static final float DRAG_DISTANCE = 20;
	final BubbleMapBackground background;
	private float downX;
	private float downY;
	private boolean dragging;

	BackgroundUpdateHandler(BubbleMapBackground background) {
		this.background = background;
	}

	@Override
	public boolean onTouch(TouchEvent event, float x, float y, org.anddev.andengine.a.a area) {
		if (event.e() == MotionEvent.ACTION_DOWN) {
			this.downX = event.b();
			this.downY = event.c();
			this.dragging = false;
		} else if (!this.dragging && Math.hypot(event.b() - this.downX, event.c() - this.downY) > DRAG_DISTANCE) {
			this.dragging = true;
		}
		this.background.scrollDetector.d(event);
		return this.dragging;
	}
}
