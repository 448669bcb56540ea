/*
 * Turns raw touch events on one area into a pressed state, clicks and long clicks. ACTION_DOWN
 * sets FLAG_PREPRESSED and schedules TapCheckRunnable. After the tap timeout, that runnable
 * switches to FLAG_PRESSED and schedules LongPressCheckRunnable for the rest of the long-press
 * timeout. Moving out of the area, or ACTION_CANCEL, clears the press and the tap check. ACTION_UP
 * posts the release task and, unless a long click has already fired, a click. Checks and listener
 * calls are posted on a main-looper Handler, so they run on the main thread unless the static
 * runnableHandler reroutes them.
 */
package org.anddev.andengine.ext;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.anddev.andengine.input.touch.TouchEvent;

/**
 * <p>
 * maintains the touch state of a touch area
 * <p>
 * including:
 * <ul>
 * 	<li>toggle,whether the state is pressed or unpressed</li>
 * 	<li>click,the touch area touched and clicked on it</li>
 * 	<li>long click,the touch area got a long click event.</li>
 * </ul>
 *
 * </p>
 */
public class TouchState {

    /**
     * Created on the first click and reused afterwards, as are the other task fields.
     */
    private ClickRunnable clickTask;
    private org.anddev.andengine.entity.scene.c touchArea;
    /**
     * When set, listener callbacks are handed to it instead of being called directly.
     */
    public static RunnableHandler runnableHandler;
    private static int nextFlag;
    // set while waiting for the tap timeout after a touch down
    static final int FLAG_PREPRESSED;
    /**
     * Set once the tap timeout passes, or at once on an up that arrives while the touch is still
     * prepressed.
     */
    static final int FLAG_PRESSED;
    Handler handler ;
    /**
     * Bit set of FLAG_PREPRESSED and FLAG_PRESSED; TapCheckRunnable in the same package moves it
     * from one to the other.
     */
    int flags = 0;
    private LongPressCheckRunnable longPressTask;
    private Runnable stateChangedTask;
    private TapCheckRunnable tapTask;
    /**
     * Created and posted by LongPressCheckRunnable.
     */
    LongClickRunnable longClickTask = null;
    private ReleaseRunnable releaseTask = null;
    StateChangedListener stateChangedListener;
    LongClickListener longClickListener;
    /**
     * Set by LongPressCheckRunnable and cleared on each down and each new long-press check; while
     * it is set, ACTION_UP skips the click.
     */
    boolean longClickFired;
    ClickListener clickListener;

    static {
        // Each flag takes the next single bit by shifting before assignment: FLAG_PREPRESSED is 2
        // and FLAG_PRESSED is 4.
        nextFlag = 1;
        FLAG_PREPRESSED = nextFlag <<= 1;
        FLAG_PRESSED = nextFlag <<= 1;
    }

    /**
     * A null area is rejected at once because move handling calls touchArea.a(x, y).
     */
    public TouchState(org.anddev.andengine.entity.scene.c touchArea) {
        this.clickTask = null;
        this.stateChangedTask = new FireStateChangedRunnable(this);
        this.tapTask = null;
        if (touchArea == null) {
            throw new RuntimeException("touchArea cannot be NULL!");
        }
        this.touchArea = touchArea;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * elapsedMillis is the time already spent since the down. If the long-press timeout were 500
     * ms and 100 ms had passed, the check would run after 400 ms.
     */
    void startLongPressCheck(int elapsedMillis) {
        this.longClickFired = false;
        if (this.longPressTask == null)
            this.longPressTask = new LongPressCheckRunnable(this);
        this.handler.postDelayed(this.longPressTask, ViewConfiguration.getLongPressTimeout() - elapsedMillis);
    }

    /**
     * Only removes a pending check; a long click that has already been posted still runs.
     */
    private void cancelLongPressCheck() {
        if (this.longPressTask != null)
            this.handler.removeCallbacks(this.longPressTask);
    }

    /**
     * Also clears FLAG_PREPRESSED, so a later ACTION_UP no longer treats this touch as prepressed.
     */
    private void cancelTapCheck() {
        if (this.tapTask != null) {
            this.flags &= ~FLAG_PREPRESSED;
            this.handler.removeCallbacks(this.tapTask);
        }
    }

    /**
     * Listeners are told asynchronously through the shared stateChangedTask.
     */
    final void notifyStateChanged() {
        AndLog.debug("TouchState", "Touch state changed.pressed=" + isPressed());
        if (this.stateChangedListener != null)
            this.handler.post(this.stateChangedTask);
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setStateChangedListener(StateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    /**
     * The listener is notified even when the bit does not actually change.
     */
    public void setPressed(boolean pressed) {
        if (pressed)
            this.flags |= FLAG_PRESSED;
        else
            this.flags &= ~FLAG_PRESSED;
        notifyStateChanged();
    }

    public boolean isPressed() {
        return (this.flags & FLAG_PRESSED) == FLAG_PRESSED;
    }

    /**
     * Always returns true, so the caller sees every event as handled.
     */
    public boolean onTouchEvent(TouchEvent pSceneTouchEvent) {
        AndLog.debug("TouchState", "on touch event.action=" + pSceneTouchEvent.e());
        if (this.handler == null) {
            this.handler = new Handler();
        }

        float x = pSceneTouchEvent.b();
        float y = pSceneTouchEvent.c();
        switch (pSceneTouchEvent.e()) {
            case MotionEvent.ACTION_DOWN:
                if (this.tapTask == null)
                    this.tapTask = new TapCheckRunnable(this);
                this.flags |= FLAG_PREPRESSED;
                this.longClickFired = false;
                // The touch counts as pressed only after getTapTimeout(), unless it is released
                // before then.
                this.handler.postDelayed(this.tapTask, ViewConfiguration.getTapTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Leaving the area cancels the tap check. If the touch was already pressed, it
                // also cancels the long-press check and reports the release. A move that stays
                // inside changes nothing.
                if (!this.touchArea.a(x, y)) {
                    AndLog.debug("TouchState", "move out of the touch area.x=" + x + ",y=" + y);
                    cancelTapCheck();

                    if ((this.flags & FLAG_PRESSED) != 0) {
                        cancelLongPressCheck();

                        this.flags &= ~FLAG_PRESSED;
                        notifyStateChanged();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap released before the tap timeout is still prepressed. It is marked pressed
                // and reported, so listeners see a press before the release task runs.
                boolean wasPrepressed = (this.flags & FLAG_PREPRESSED) != 0;

                if (((this.flags & FLAG_PRESSED) != 0) || (wasPrepressed)) {
                    AndLog.debug("TouchState", "pressed when action up!");

                    if (this.releaseTask == null) {
                        this.releaseTask = new ReleaseRunnable(this);
                    }

                    if (wasPrepressed) {
                        this.flags |= FLAG_PRESSED;
                        notifyStateChanged();

                        this.handler.post(this.releaseTask);
                    } else {
                        // Handler.post returns false when its looper is quitting; the release task
                        // then runs at once on this thread.
                        if(!this.handler.post(this.releaseTask)){
                            this.releaseTask.run();
                        }
                    }
                    // Cancelling the tap check here stops a waiting TapCheckRunnable from pressing
                    // the area again after the release.
                    cancelTapCheck();

                    // A long click that has fired takes the place of the click. Otherwise the
                    // pending long-press check is cancelled and the click is posted.
                    if (!this.longClickFired) {
                        cancelLongPressCheck();
                        if (this.clickListener != null) {
                            AndLog.debug("TouchState", "perform click!");

                            if (this.clickTask == null)
                                this.clickTask = new ClickRunnable(this);
                            this.handler.post(this.clickTask);

                        }
                    }
                }
                break;
            // Cancel leaves the long-press check queued; when it runs it finds isPressed false and
            // does nothing.
            case MotionEvent.ACTION_CANCEL:
                this.flags &= ~FLAG_PRESSED;
                notifyStateChanged();

                cancelTapCheck();
        }

        return true;
    }
}
