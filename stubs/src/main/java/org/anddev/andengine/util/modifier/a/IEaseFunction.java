// Stand-in for the AndEngine engine: an easing curve, elapsed time -> progress 0..1.
package org.anddev.andengine.util.modifier.a;

public interface IEaseFunction {
	float a(float secondsElapsed, float duration);
}
