package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.ui.GamePausePanel;

import org.anddev.andengine.ext.AndDialog;

/**
 * Pause dialog of a running game: music and sound switches, resume (close), quit to the map.
 */
class BubbleGame$GamePauseDialog extends AndDialog {
	final BubbleGame game;

	BubbleGame$GamePauseDialog(BubbleGame game) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), false, 768, 0);
		this.game = game;
		GamePausePanel panel = new GamePausePanel(new PauseDialogResumeListener(this), new PauseDialogMenuListener(this));
		h(panel.getPanelHeight());
		c(panel);
		for (org.anddev.andengine.entity.scene.c area : panel.getTouchAreas()) {
			a(area);
		}
	}

	void show() {
		a(BubbleApplication.getInstance().getCamera(), false, true, true);
	}
}
