/*
 * Fires a long click on the touch state's listener. It calls the listener directly, or posts a
 * LongClickPostRunnable when the static runnable handler is set.
 */
package org.anddev.andengine.ext;

class LongClickRunnable implements Runnable {
    final TouchState touchState;

    LongClickRunnable(TouchState touchState) {
        this.touchState = touchState;
    }

    @Override
    public void run() {
        // The listener is checked again here because it can be changed between posting and
        // running.
        if (this.touchState.longClickListener != null) {
            if (TouchState.runnableHandler != null)
                TouchState.runnableHandler.post(new LongClickPostRunnable(this));
            else
                this.touchState.longClickListener.onLongClick();
        }
    }
}
