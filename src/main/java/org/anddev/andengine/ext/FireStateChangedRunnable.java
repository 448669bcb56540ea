/*
 * Delivers a touch-state change to the state-changed listener. TouchState.notifyStateChanged posts
 * it on the touch state's handler, and it then either calls the listener directly or forwards the
 * call through the static runnable handler.
 */
package org.anddev.andengine.ext;

class FireStateChangedRunnable implements Runnable {
    final TouchState touchState;

    FireStateChangedRunnable(TouchState touchState) {
        this.touchState = touchState;
    }

    @Override
    public void run() {
        if (this.touchState.stateChangedListener != null) {
            // isPressed is read when this task runs, not when the change was made, so it gives the
            // state at delivery time.
            AndLog.debug("TouchState", "in fire state changed runnable!pressed=" + this.touchState.isPressed());
            if (TouchState.runnableHandler != null)
                TouchState.runnableHandler.post(new FireStateChangedPostRunnable(this));
            else
                this.touchState.stateChangedListener.onStateChanged(touchState);
        }
    }
}
