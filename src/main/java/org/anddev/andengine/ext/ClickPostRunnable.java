/*
 * Delivers a click to the touch state's click listener; ClickRunnable posts it to the static
 * runnable handler after checking that the listener is non-null.
 */
package org.anddev.andengine.ext;

class ClickPostRunnable implements Runnable {
    final ClickRunnable parent;

    ClickPostRunnable(ClickRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.touchState.clickListener.onClick();
    }
}
