/*
 * Callbacks a scene implements to act as a dialog. SceneManager clears its scene callback when it
 * is entered, and gives it a dismiss callback when another scene is requested.
 */
package org.anddev.andengine.ext;

import android.view.KeyEvent;

public abstract interface DialogHost {
    public abstract void setSceneCallback(DialogCallback dialogCallback);
    public abstract boolean onDialogKeyDown(int keyCode, KeyEvent event);
    public abstract void setDismissCallback(DialogCallback dialogCallback);
    public abstract void onDialogShown();
    public abstract void onDialogHidden();
}
