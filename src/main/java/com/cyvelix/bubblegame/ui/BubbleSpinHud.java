/*
 * Manages the spin area: a background, a BubbleSpinBar at a fixed offset, and at most one spin
 * bubble held in spinBubble. onShow takes the scene, restores the bar, and shows the application's
 * stored spin bubble if there is one. Showing a bubble places it at the spawn position, passes it
 * to scene.a, attaches the shared 8-second refresh timer and runs the shine effect. onSpinResult
 * swaps in the bubble for a new result, and collectSpinBubble gives the bubble's type to the game
 * while the launcher is idle. Removal clears the application's spin bubble, detaches the timer and
 * posts a SpinRemoveBubbleRunnable.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.ui.dialog.BubbleSpinDialog;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * 负责管理老虎机，主要是泡泡的下发，以及各个进度条的逻辑
 * 
 */
public class BubbleSpinHud extends Entity {

	// --------------------------------------------------------------------------------
	// 定义
	// --------------------------------------------------------------------------------

	/** 进度条位置 */
	public static final float[] spinBarOffset = { 24, 34 };

	/** 泡泡产生位置 */
	public static final float[] bubbleSpawnPosition = { 231, 13 };

	// --------------------------------------------------------------------------------
	// 成员
	// --------------------------------------------------------------------------------

	/** 游戏引用 */
	private final BubbleGame game;

	/** 场景引用 */
	BubbleScene scene;

	/** 背景图片 */
	private final Sprite background;

	/** 赌桌上的泡泡，均为公用 */
	Bubble spinBubble;

	/** 蓝色进度条 */
	private final BubbleSpinBar spinBar;

	/** 获取时间倒计时 */
	private final org.anddev.andengine.engine.handler.a refreshTimer;

	// --------------------------------------------------------------------------------
	// 函数
	// --------------------------------------------------------------------------------

	private TextureRegion loadTexture(final String textureName) {
		return BubbleApplication.getTextureRegion(textureName);
	}

	/**
	 * 显示老虎机泡泡，注意参数和结果均在调用前确定
	 */
	private void showSpinBubble(final Bubble bubble) {

		AndLog.b("BubbleSpinHud", "add spin bubble " + spinBubble + "!");

		bubble.c(bubbleSpawnPosition[0], bubbleSpawnPosition[1]);
		bubble.f(0.8f);

		bubble.setListener(new SpinBubbleListener(this));

		this.scene.a(bubble);

		spinBubble = bubble;

		this.c(spinBubble);
		// The same refreshTimer instance is attached each time a bubble is shown, and it is
		// detached only in removeSpinBubble.
		this.a(this.refreshTimer);

		// 闪动光效

		this.shineSpinBubble();

	}

	private void removeSpinBubble(final Bubble oldBubble) {

		// A null bubble does nothing, which leaves the timer and the application's stored bubble
		// untouched.
		if (oldBubble != null) {

			// ==================================================
			// 拾取泡泡
			// ==================================================

			BubbleApplication.getInstance().clearSpinBubble();

			// **********
			// 去除刷新事件
			// **********

			this.b(this.refreshTimer);

			BubbleApplication.getInstance().getHandler().post(new SpinRemoveBubbleRunnable(this, oldBubble));

		}

	}

	final void showSpinDialog() {

		final BubbleSpinDialog spinDialog = new BubbleSpinDialog();

		spinDialog.show(new SpinHudValueListener(this));

	}

	/**
	 * 闪动下发的泡泡
	 */
	final void shineSpinBubble() {

		if (spinBubble != null) {

			AndLog.b(
					"BubbleSpinHud",
					"shine and add spin bubble : " + spinBubble 
					);

			final Bubble currentSpinBubble = spinBubble;
			// b(false) is called on the bubble before the shine starts; the shine is centered on
			// the bubble's midpoint, mapped through this.g, and is 124 by 124.
			currentSpinBubble.b(false);

			final float[] shineCenter = this.g(
					currentSpinBubble.F() + currentSpinBubble.c()
							/ 2,
					currentSpinBubble.G()
							+ currentSpinBubble.d() / 2);

			this.scene.getEffectLayer().shine(shineCenter[0], shineCenter[1],
					124, 124, new SpinBubbleAttachListener(this));

		}
	}

	/**
	 * 老虎机结果回调
	 */
	public void onSpinResult(final int result) {

		BubbleApplication.playSound("turnplate_2.ogg");

		// The old bubble is read and the field cleared before removal; setSpinResult is then
		// called before getSpinBubble is read for the new bubble.
		final Bubble oldBubble = spinBubble;
		spinBubble = null;
		AndLog.b("BubbleSpinHud", "old bubble is " + oldBubble);

		this.removeSpinBubble(oldBubble);

		BubbleApplication.getInstance().setSpinResult(result);
		this.showSpinBubble(BubbleApplication.getInstance().getSpinBubble());

	}

	// --------------------------------------------------------------------------------
	// 对外接口
	// --------------------------------------------------------------------------------

	public void onShow() {

		this.scene = this.game.getScene();

		// 刷新进度条
		this.spinBar.restore();

		// 初始化图片

		final Bubble spinBubble = BubbleApplication.getInstance().getSpinBubble();
		// With no stored bubble, only the bar is restored and no timer is attached.
		if (spinBubble != null) {

			this.showSpinBubble(spinBubble);

		}

	}

	public void addSpinProgress(final int delta) {
		// 增加
		this.spinBar.addSpin(delta);
	}

	public void collectSpinBubble() {

		// A tap while the launcher is busy is ignored; when idle, spinBubble must be non-null,
		// since its type is read before removal.
		if (this.game.getLauncher().isIdle()) {

			BubbleApplication.playSound("cash.ogg");

			this.game.changeBubble(this.spinBubble.getType());

			this.removeSpinBubble(this.spinBubble);

			// The field is cleared only after removeSpinBubble has used it.
			this.spinBubble = null;

		}

	}

	public void resetSpinBar() {
		this.spinBar.reset();
	}

	// --------------------------------------------------------------------------------
	// getter/setter
	// --------------------------------------------------------------------------------

	public float getBackgroundWidth() {
		return this.background.c();
	}

	/**
	 * Equals background.d() minus 8.
	 */
	public float getContentHeight() {
		// 减去8像素
		return this.background.d() - 8;
	}

	// --------------------------------------------------------------------------------
	// 创建
	// --------------------------------------------------------------------------------

	public BubbleSpinHud(final BubbleGame game) {

		this.game = game;

		this.background = new Sprite(0, 0, 305, 84,
				this.loadTexture("spin_bg.png"));
		this.spinBar = new BubbleSpinBar(game);
		// 设置回调
		this.spinBar
				.setListener(new SpinHudSpinListener(
						this));

		this.spinBar.c(spinBarOffset[0], spinBarOffset[1]);

		this.c(this.background);
		this.c(this.spinBar);

		// The timer is created once here but attached only when a bubble is shown.
		this.refreshTimer = new TimerHandler(8f, true,
				new SpinRefreshTimerCallback(this));

	}

}
