/*
 * Repeating page timer of the story scene: each tick advances one page, and ticks do nothing once
 * the story has ended.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class StoryPageTimer implements org.anddev.andengine.engine.handler.timer.a {
	final StoryScene scene;

	StoryPageTimer(StoryScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(TimerHandler timerHandler) {
		this.scene.nextPage();
	}
}
