/*
 * Timer callback for the prize HUD: each time the timer fires, the HUD redraws its number through
 * refreshNumber.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class PrizeRefreshTimerCallback implements org.anddev.andengine.engine.handler.timer.a {
	final BubblePrizeHud hud;

	PrizeRefreshTimerCallback(BubblePrizeHud hud) {
		this.hud = hud;
	}

	@Override
	public void a(TimerHandler timerHandler) {
		this.hud.refreshNumber();
	}
}
