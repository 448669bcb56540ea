/*
 * Applies each scroll step to the map layer: the deltas are added to the layer's current values,
 * bounded by the background's clamp helpers, and written back in one call.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;

/**
 * Moves the map layer with the finger, kept inside the map's bounds.
 */
class BackgroundScrollListener implements org.anddev.andengine.input.touch.detector.b {
	final BubbleMapBackground background;

	BackgroundScrollListener(BubbleMapBackground background) {
		this.background = background;
	}

	@Override
	public void a(ScrollDetector detector, TouchEvent event, float dx, float dy) {
		// clampX is a static helper that takes the background, while clampY is an instance method;
		// both bound the sum before it is set.
		float x = BubbleMapBackground.clampX(this.background, this.background.mapLayer.F() + dx);
		float y = this.background.clampY(this.background.mapLayer.G() + dy);
		this.background.mapLayer.c(x, y);
	}
}
