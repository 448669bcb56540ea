package com.cyvelix.bubblegame;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.game.GameScene;

/**
 * Loading screen with a percentage; shortly after it is shown it runs the callback's load step,
 * then its completion step.
 */
public class BubbleLoadingScene extends GameScene implements org.anddev.andengine.engine.handler.timer.a {
	private final BubbleLoadingCallback callback;
	private final NumberEntity progressNumber;
	private int progress;

	public BubbleLoadingScene(BubbleLoadingCallback callback) {
		this(callback, false);
	}

	/**
	 * bigLevel picks the loading picture of the levels past the free ones.
	 */
	public BubbleLoadingScene(BubbleLoadingCallback callback, boolean bigLevel) {
		this.callback = callback;
		c(new Sprite(0, 0, BubbleGameActivity.CAMERA_WIDTH, BubbleGameActivity.CAMERA_HEIGHT, BubbleApplication.getTextureRegion(bigLevel ? "loading_big_bg.png" : "loading_bg.png")));
		this.progressNumber = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_0.png", 11, 1), BubbleApplication.NUMBER_CHARS);
		c(this.progressNumber);
		setProgress(0);
		a((org.anddev.andengine.engine.handler.a) new TimerHandler(0.3F, this));
	}

	public int getProgress() {
		return this.progress;
	}

	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		this.progressNumber.a(this.progress);
		this.progressNumber.c((BubbleGameActivity.CAMERA_WIDTH - this.progressNumber.b()) / 2, 1000);
	}

	@Override
	public void a(TimerHandler timerHandler) {
		this.callback.onLoad(this);
		this.callback.onLoadComplete(this);
	}
}
