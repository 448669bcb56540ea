/*
 * Forwards every scene touch to the game. An event whose e() is ACTION_UP shoots at its b() and
 * c() values, and ACTION_DOWN or ACTION_MOVE aims there instead.
 */
package com.cyvelix.bubblegame.bubblescene;

import android.view.MotionEvent;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Touches that hit no button aim the launcher; lifting the finger shoots.
 */
class BubbleSceneTouchListener implements org.anddev.andengine.entity.scene.b {
	private final BubbleGame game;

	BubbleSceneTouchListener(BubbleGame game) {
		this.game = game;
	}

	@Override
	public boolean a(Scene scene, TouchEvent event) {
		if (event.e() == MotionEvent.ACTION_UP) {
			this.game.shoot(event.b(), event.c());
		} else if (event.e() == MotionEvent.ACTION_DOWN || event.e() == MotionEvent.ACTION_MOVE) {
			this.game.aim(event.b(), event.c());
		}
		// Returns true for every action, so even actions that neither aim nor shoot are reported
		// as handled.
		return true;
	}
}
