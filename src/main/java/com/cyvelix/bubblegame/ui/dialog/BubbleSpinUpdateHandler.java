package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.engine.handler.a;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

class BubbleSpinUpdateHandler implements a {
    final BubbleSpinDialog dialog;
    private final IntResultListener listener;

    BubbleSpinUpdateHandler(BubbleSpinDialog bubbleSpinDialog, IntResultListener intResultListener) {
        dialog = bubbleSpinDialog;
        listener = intResultListener;
    }

    /**
     * spinTime accumulates secondsElapsed across updates.
     */
    @Override
    public void c_(float secondsElapsed) {
        dialog.spinTime += secondsElapsed;
        // Scroll the reel for three seconds, wrapping it around once it reaches zero.
        if (dialog.spinTime < 3.0f) {
            // The step is a fixed 30 per update and is not scaled by secondsElapsed, so scroll speed follows
            // the frame rate.
            float nextY = dialog.reel.G() + 30.0f;
            if (nextY >= 0.0f) {
                nextY = BubbleSpinDialog.reelPosition[1] - dialog.reel.d();
            }
            dialog.reel.c(dialog.reel.F(), nextY);
            return;
        }
        // After three seconds the order is stop, notify, then animate the result box down by 62
        // plus resultOffsetY over 0.5 s, then wait 1 s.
        dialog.stopSpin();
        dialog.onSpinStopped();
        dialog.resultBox.a(new SequenceEntityModifier(new MoveYModifier(0.5f, dialog.resultBox.G(), dialog.resultBox.G() + 62.0f + BubbleSpinDialog.resultOffsetY, new SpinTurnplateSoundModifier(this)), new DelayModifier(1.0f, new SpinDelayModifier(this, listener))));
    }

    @Override
    public void k_() {
    }
}
