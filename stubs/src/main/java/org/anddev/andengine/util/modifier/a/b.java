// Stand-in for the AndEngine engine: sine in-out easing.
package org.anddev.andengine.util.modifier.a;

public class b implements IEaseFunction {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		return (float) (1 - Math.cos(Math.PI * secondsElapsed / duration)) / 2;
	}
}
