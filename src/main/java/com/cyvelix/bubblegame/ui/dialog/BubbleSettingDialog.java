package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.ui.SettingPanel;
import com.cyvelix.bubblegame.ui.SettingResumeListener;

import org.anddev.andengine.ext.AndDialog;

/**
 * Settings of the map screen (back key): music, sound, story, money shop, about, feedback, quit.
 */
public class BubbleSettingDialog extends AndDialog {

	/** The running activity. */
	public static BubbleGameActivity gameActivity;

	private final SettingResumeListener resumeListener = new BubbleSettingResumeListener(this);

	public BubbleSettingDialog() {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), false, 0, 0);
		gameActivity = BubbleApplication.getInstance().getActivity();
		final SettingPanel panel = new SettingPanel(this, new BubbleSettingTapListener(this), new BubbleSettingStoryListener(this),
				this.resumeListener);
		width = panel.getPanelWidth();
		height = panel.getPanelHeight();
		c(panel);
		for (final org.anddev.andengine.entity.scene.c area : panel.getTouchAreas()) {
			a(area);
		}
	}

	public void show() {
		a(BubbleApplication.getInstance().getCamera());
	}

	/** Closes the dialog and lets the game go on. */
	public void close() {
		b();
		this.resumeListener.resumeGame();
	}
}
