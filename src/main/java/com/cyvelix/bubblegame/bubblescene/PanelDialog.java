package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.ext.AndDialog;

/**
 * A modal dialog that shows one panel of the game (extra bubbles, game over, level passed) with
 * the panel's buttons as its touch areas.
 */
public class PanelDialog extends AndDialog {
	public PanelDialog(Entity panel, float width, float height, org.anddev.andengine.entity.scene.c[] buttons) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), false, width, height);
		c(panel);
		for (org.anddev.andengine.entity.scene.c button : buttons) {
			a(button);
		}
	}

	public void show() {
		a(BubbleApplication.getInstance().getCamera(), false, true, true);
	}
}
