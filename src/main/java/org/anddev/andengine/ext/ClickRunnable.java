/*
 * Fires a click on the touch state's listener. It calls the listener directly, or posts a
 * ClickPostRunnable when the static runnable handler is set.
 */
package org.anddev.andengine.ext;

class ClickRunnable implements Runnable {
    final TouchState touchState;

    ClickRunnable(TouchState touchState) {
        this.touchState = touchState;
    }

    @Override
    public void run() {
        // With no click listener the click is dropped without any call.
        if (this.touchState.clickListener != null) {
            if (TouchState.runnableHandler != null)
                TouchState.runnableHandler.post(new ClickPostRunnable(this));
            else
                this.touchState.clickListener.onClick();
        }
    }
}
