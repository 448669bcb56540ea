/*
 * Runs after the tap timeout while a touch is still down inside the area. It turns the prepressed
 * state into pressed, reports the change and, if a long-click listener is set, starts the
 * long-press check.
 */
package org.anddev.andengine.ext;

import android.view.ViewConfiguration;

final class TapCheckRunnable implements Runnable {
    final TouchState touchState;

    TapCheckRunnable(TouchState touchState) {
        this.touchState = touchState;
    }

    @Override
    public void run() {
        AndLog.debug("TouchState", "check for tag finished!This's a tap!");

        touchState.flags &= ~TouchState.FLAG_PREPRESSED;
        touchState.flags |= TouchState.FLAG_PRESSED;

        this.touchState.notifyStateChanged();

        // Passing the tap timeout as time already spent makes the long-press delay count from the
        // original touch down.
        if (this.touchState.longClickListener != null)
            this.touchState.startLongPressCheck(ViewConfiguration.getTapTimeout());
    }
}
