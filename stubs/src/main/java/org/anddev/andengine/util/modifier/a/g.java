// Stand-in for the AndEngine engine: quadratic ease-out (fast start, gentle stop).
package org.anddev.andengine.util.modifier.a;

public class g implements IEaseFunction {
	private static final g INSTANCE = new g();

	public static g a() {
		return INSTANCE;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		float t = secondsElapsed / duration;
		return t * (2 - t);
	}
}
