// Stand-in for the AndEngine engine: point-in-shape tests in scene coordinates (the shape's transform is honoured).
package org.anddev.andengine.collision;

public class RectangularShapeCollisionChecker {
	public static boolean a(org.anddev.andengine.a.a shape, float x, float y) {
		return a(shape, x, y, 0);
	}

	public static boolean a(org.anddev.andengine.a.a shape, float x, float y, int padding) {
		float[] local = shape.h(x, y);
		return local[0] >= -padding && local[0] <= shape.c() + padding && local[1] >= -padding && local[1] <= shape.d() + padding;
	}
}
