/*
 * Runnable that logs "release!" and marks the touch state as not pressed. The log line appears
 * only while AndLog.a is true.
 */
package org.anddev.andengine.ext;

class ReleaseRunnable implements Runnable {
	final TouchState touchState;

	ReleaseRunnable(TouchState touchState) {
		this.touchState = touchState;
	}

	@Override
	public void run() {
		AndLog.debug("TouchState", "release!");
		this.touchState.setPressed(false);
	}
}
