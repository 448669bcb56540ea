/*
 * Runs once the long-press timeout has passed after a touch became pressed, and turns a press that
 * is still held into a long click by posting a reused LongClickRunnable on the touch state's
 * handler.
 */
package org.anddev.andengine.ext;

class LongPressCheckRunnable implements Runnable {
    final TouchState touchState;

    LongPressCheckRunnable(TouchState touchState) {
        this.touchState = touchState;
    }

    @Override
    public void run() {
        AndLog.debug("TouchState", "check for long pressed finished!This's a long click!");
        // If the press was released or cancelled during the delay, nothing fires.
        if ((this.touchState.isPressed()) && (this.touchState.longClickListener != null)) {
            if (this.touchState.longClickTask == null)
                this.touchState.longClickTask = new LongClickRunnable(this.touchState);
            this.touchState.handler.post(this.touchState.longClickTask);

            // This flag makes ACTION_UP in TouchState skip the ordinary click for this press.
            this.touchState.longClickFired = true;
        }
    }
}
