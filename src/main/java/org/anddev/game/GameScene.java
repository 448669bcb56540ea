package org.anddev.game;

import android.view.KeyEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.DialogCallback;
import org.anddev.andengine.ext.DialogHost;

/**
 * Base scene of the game: SceneManager tells it when it comes in and asks it to go out; by default
 * it goes out at once and leaves keys to the activity.
 */
public class GameScene extends Scene implements DialogHost {

	@Override
	public void setSceneCallback(DialogCallback callback) {
		if (callback != null) {
			callback.a();
		}
	}

	@Override
	public void setDismissCallback(DialogCallback callback) {
		callback.a();
	}

	@Override
	public boolean onDialogKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onDialogShown() {
	}

	@Override
	public void onDialogHidden() {
	}
}
