/*
 * Pause button handler: plays the tap sound, then asks the game to open its pause menu.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.ext.widget.AndButton3;

class GamePauseClickListener extends AndButton3.OnClickListener {
	private final BubbleGame game;

	GamePauseClickListener(BubbleGame game) {
		this.game = game;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.game.openPauseMenu();
	}
}
