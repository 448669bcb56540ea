// Stand-in for the AndEngine engine: something that changes an item over time.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	// advances by up to secondsElapsed and returns the seconds it used
	float onUpdate(float secondsElapsed, T item);

	boolean isFinished();

	void reset();

	float getDuration();
}
