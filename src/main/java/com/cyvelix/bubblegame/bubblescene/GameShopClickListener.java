/*
 * Shop button handler that works only while the game is playing. It plays the tap sound and slides
 * in a new prop shop dialog; otherwise the tap does nothing, not even the sound.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.ui.dialog.GamePropShopDialog;

import org.anddev.andengine.ext.widget.AndButton3;

class GameShopClickListener extends AndButton3.OnClickListener {
	private final BubbleGame game;

	GameShopClickListener(BubbleGame game) {
		this.game = game;
	}

	@Override
	public void a(AndButton3 button) {
		if (this.game.isPlaying()) {
			BubbleApplication.playSound("tap.ogg");
			new GamePropShopDialog(this.game).slideIn(100);
		}
	}
}
