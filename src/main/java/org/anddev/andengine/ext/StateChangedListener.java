/*
 * Called with the TouchState that changed; isPressed() gives its current state.
 */
package org.anddev.andengine.ext;

public interface StateChangedListener {
	void onStateChanged(TouchState touchState);
}
