/*
 * Timer callback that ignores the TimerHandler it is given and only asks the HUD it holds to shine
 * its spin bubble.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class SpinRefreshTimerCallback implements org.anddev.andengine.engine.handler.timer.a {
	final BubbleSpinHud hud;

	SpinRefreshTimerCallback(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void a(TimerHandler timerHandler) {
		this.hud.shineSpinBubble();
	}
}
