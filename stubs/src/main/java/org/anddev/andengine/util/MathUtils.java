// Stand-in for the AndEngine engine: math helpers.
package org.anddev.andengine.util;

public class MathUtils {
	public static float a(float radians) {
		return (float) Math.toDegrees(radians);
	}
}
