package org.anddev.andengine.ext;

import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * <p>
 * Dismisses the dialog on touch up when the dialog allows it and tells whether the touch is consumed.
 * </p>
 */
class DialogTouchListener implements org.anddev.andengine.entity.scene.b {
    final AndDialog dialog;
    private final boolean modal;

    DialogTouchListener(AndDialog dialog, boolean modal) {
        this.dialog = dialog;
        this.modal = modal;
    }

    @Override
    public boolean a(Scene pScene, TouchEvent pSceneTouchEvent) {
        if ((pSceneTouchEvent.e() == MotionEvent.ACTION_UP) && (this.dialog.modal)) {
            this.dialog.b();
        }
        boolean ret;
        // The return value depends only on the constructor's modal flag. Modal listeners consume
        // every event, and others consume none.
        if (this.modal) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }
}
