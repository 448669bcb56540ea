// Stand-in for the AndEngine engine: moves the entity along a quadratic Bezier curve (start, control, end).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseModifier;
import org.anddev.andengine.util.modifier.a.IEaseFunction;

public class QuadraticBezierMoveModifier extends BaseModifier<org.anddev.andengine.entity.b> implements a {
	private final float x1, y1, cx, cy, x2, y2;

	public QuadraticBezierMoveModifier(float duration, float x1, float y1, float cx, float cy, float x2, float y2, IEaseFunction ease) {
		super(duration, null, ease);
		this.x1 = x1;
		this.y1 = y1;
		this.cx = cx;
		this.cy = cy;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	protected void onStep(org.anddev.andengine.entity.b item, float t) {
		float u = 1 - t;
		item.c(u * u * x1 + 2 * u * t * cx + t * t * x2, u * u * y1 + 2 * u * t * cy + t * t * y2);
	}
}
