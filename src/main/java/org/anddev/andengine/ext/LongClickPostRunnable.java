/*
 * Calls the touch state's long-click listener; LongClickRunnable posts it to the static runnable
 * handler after a null check.
 */
package org.anddev.andengine.ext;

class LongClickPostRunnable implements Runnable {
    final LongClickRunnable parent;

    LongClickPostRunnable(LongClickRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.touchState.longClickListener.onLongClick();
    }
}
