/*
 * Forwards a click to the wrapped shape's clickListener, passing the shape, when one is set.
 */
package org.anddev.andengine.ext;

class ShapeClickListener implements ClickListener {
	final ShapeWrapper shape;

	ShapeClickListener(ShapeWrapper shape) {
		this.shape = shape;
	}

	@Override
	public void onClick() {
		if (this.shape.clickListener != null) {
			this.shape.clickListener.onClick(this.shape);
		}
	}
}
