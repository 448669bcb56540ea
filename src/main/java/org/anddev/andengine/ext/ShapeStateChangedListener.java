package org.anddev.andengine.ext;

/**
 * Darkens the wrapped shape while it is pressed.
 */
class ShapeStateChangedListener implements StateChangedListener {
	final ShapeWrapper shape;

	ShapeStateChangedListener(ShapeWrapper shape) {
		this.shape = shape;
	}

	@Override
	public void onStateChanged(TouchState touchState) {
		float shade = touchState.isPressed() ? 0.7F : 1.0F;
		this.shape.a(shade, shade, shade);
	}
}
