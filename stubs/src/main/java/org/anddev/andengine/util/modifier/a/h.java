// Stand-in for the AndEngine engine: quadratic ease-in-out.
package org.anddev.andengine.util.modifier.a;

public class h implements IEaseFunction {
	private static final h INSTANCE = new h();

	public static h a() {
		return INSTANCE;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		float t = secondsElapsed / duration;
		return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
	}
}
