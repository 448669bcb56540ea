/*
 * Reports the touch state to its state-changed listener. FireStateChangedRunnable posts it to the
 * static runnable handler after checking that the listener is set.
 */
package org.anddev.andengine.ext;

class FireStateChangedPostRunnable implements Runnable {
    final FireStateChangedRunnable parent;

    FireStateChangedPostRunnable(FireStateChangedRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.touchState.stateChangedListener.onStateChanged(this.parent.touchState);
    }
}
