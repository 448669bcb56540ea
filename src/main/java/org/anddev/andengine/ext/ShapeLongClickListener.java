/*
 * Forwards a long click to onLongClick of the wrapped shape's clickListener, passing the shape,
 * when one is set.
 */
package org.anddev.andengine.ext;

class ShapeLongClickListener implements LongClickListener {
	final ShapeWrapper shape;

	ShapeLongClickListener(ShapeWrapper shape) {
		this.shape = shape;
	}

	@Override
	public void onLongClick() {
		if (this.shape.clickListener != null) {
			this.shape.clickListener.onLongClick(this.shape);
		}
	}
}
