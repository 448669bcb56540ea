package org.anddev.andengine.ext.layout;

import java.util.ArrayList;

import org.anddev.andengine.ext.AndviewContainer;

/**
 * Lays its children out in a column (vertical) or a row, centred across; (vertical, int spacing)
 * puts spacing between them, (vertical, float size) fixes the size across instead.
 */
public class LinearContainer extends AndviewContainer {
	private final boolean vertical;
	private final float spacing;
	private final float across;
	private final ArrayList<org.anddev.andengine.a.a> items = new ArrayList<org.anddev.andengine.a.a>();

	public LinearContainer(boolean vertical, int spacing) {
		this(vertical, spacing, 0.0F);
	}

	public LinearContainer(boolean vertical, float across) {
		this(vertical, 0, across);
	}

	private LinearContainer(boolean vertical, int spacing, float across) {
		this.vertical = vertical;
		this.spacing = spacing;
		this.across = across;
		layout();
	}

	// adds child at the end; touchable children get the touches that reach this container
	public void a(org.anddev.andengine.a.a child, boolean touchable) {
		this.items.add(child);
		c(child);
		if (touchable) {
			a((org.anddev.andengine.entity.scene.c) child);
		}
		layout();
	}

	public void e() {
		for (org.anddev.andengine.a.a child : this.items) {
			child.L();
		}
		this.items.clear();
		this.touchDispatcher.a();
		layout();
	}

	public float f() {
		return this.spacing;
	}

	private void layout() {
		float along = 0.0F;
		float maxAcross = this.across;
		for (org.anddev.andengine.a.a child : this.items) {
			maxAcross = Math.max(maxAcross, this.vertical ? child.c() : child.d());
		}
		for (int k = 0; k < this.items.size(); k++) {
			org.anddev.andengine.a.a child = this.items.get(k);
			if (k > 0) {
				along += this.spacing;
			}
			if (this.vertical) {
				child.c((maxAcross - child.c()) / 2.0F, along);
				along += child.d();
			} else {
				child.c(along, (maxAcross - child.d()) / 2.0F);
				along += child.c();
			}
		}
		g(this.vertical ? maxAcross : along);
		h(this.vertical ? along : maxAcross);
	}
}
