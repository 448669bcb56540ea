/*
 * Shows a row of prize bubbles, a second bubble and a remaining-bubble counter for the game.
 * start() spawns one bubble per prize into fixed slots, shows the count, and attaches an 8-second
 * repeating timer with PrizeRefreshTimerCallback. Tapping a prize bubble while the launcher is
 * idle switches the game's bubble to that type, consumes a prize and posts a PrizeTapRunnable to
 * the application's handler. Each refreshNumber also rebuilds the second bubble from the
 * algorithm, and the old bubble's removal is posted as a PrizeRemoveBubbleRunnable.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleListener;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.ext.NumberEntity;

/**
 * 游戏主界面菜单的奖励面板
 */
public class BubblePrizeHud extends AndviewContainer {

	// --------------------------------------------------------------------------------
	// 定义
	// --------------------------------------------------------------------------------

	public static final float[] numberOrigin = { 140, 55 };
	public static final float[] numberBoxSize = { 48, 34 };
	public static final float[] secondBubblePosition = { 72, 54 };
	/**
	 * Three entries, so getSlotX accepts only indices 0 to 2.
	 */
	public static final float[] slotX = { 237, 312, 387 };

	/** 游戏引用 */
	final BubbleGame game;

	/** 当前剩余泡泡数量 */
	private final NumberEntity numberEntity;

	/** 第二泡泡 */
	private Bubble secondBubble;
	
	private BubbleListener bubbleListener = new PrizeSecondBubbleListener(this);

	// --------------------------------------------------------------------------------
	// 函数
	// --------------------------------------------------------------------------------

	final ArrayList<Bubble> bubbles = new ArrayList<Bubble>();

	/**
	 * While the launcher is busy a tap is ignored entirely: no sound, no bubble change, and no
	 * prize consumed.
	 */
	void onBubbleTapped(final Bubble bubble) {
		if (this.game.getLauncher().isIdle()) {
			BubbleApplication.playSound("tap.ogg");
			this.game.changeBubble(bubble.getType());
			BubblePrizeUtil.consumePrize();
			BubbleApplication.getInstance().getHandler().post(
					new PrizeTapRunnable(this, bubble));
		}
	}

	private void onSlotFilled(final int slotIdx) {
		BubbleApplication.getInstance().getHandler().post(
				new PrizeSlotRunnable(this, slotIdx));
	}

	public float getSlotX(final int idx) {
		return this.toLocalX(slotX[idx]);
	}

	public float getRowY() {
		return this.toLocalY(59);
	}

	/**
	 * Both axes shift by 31: slot 0 at 237 maps to 206, and the row at 59 maps to 28.
	 */
	private float toLocalX(final float gameX) {
		return gameX - 31.0F;
	}

	private float toLocalY(final float gameY) {
		return gameY - 31.0F;
	}

	public float getSecondBubbleX() {
		return this.toLocalX(secondBubblePosition[0]);
	}

	public float getSecondBubbleY() {
		return this.toLocalY(secondBubblePosition[1]);
	}

	private void updateSecondBubble() {

		AndLog.b("BubblePrizeHud", "set second bubble!");

		final int nextBubbleType = this.game.getAlgorithm().getSecondBubbleType();

		final Bubble oldBubble = this.secondBubble;

		// A type of -1 means no second bubble, so the field becomes null; any previous bubble is
		// still removed below.
		if (nextBubbleType != -1) {

			this.secondBubble = BubbleApplication.getInstance().getBubbleFactory()
					.obtainAt(nextBubbleType, 1.1f);

			this.secondBubble.c(this.getSecondBubbleX(),
					this.getSecondBubbleY());
			this.c(this.secondBubble);
			
			this.a(this.secondBubble);
			this.secondBubble
					.setListener(this.bubbleListener);

		} else {
			this.secondBubble = null;
		}

		// Removal of the previous bubble is posted to the handler rather than done inline, and it
		// happens whether or not a new bubble was made.
		if (oldBubble != null) {
			BubbleApplication.getInstance().getHandler().post(new PrizeRemoveBubbleRunnable(this, oldBubble));
		}

	}

	private void spawnBubbles() {

		final float bubbleY = this.getRowY();

		// getPrizeCount is read on each pass, and bubble i goes into slot i and then has its own
		// PrizeSlotRunnable posted through onSlotFilled.
		for (int i = 0; i < BubblePrizeUtil.getPrizeCount(); ++i) {
			final BubbleType bubbleType = BubblePrizeUtil.pickPrizeType(this.game.getAlgorithm().getColorSet());
			final Bubble bubble = BubbleApplication.getInstance().getBubbleFactory()
					.obtain(bubbleType.getId());

			this.bubbles.add(bubble);

			bubble.f(0.8f);

			bubble.c(this.getSlotX(i), bubbleY);
			bubble.setListener(new PrizeBubbleListener(this, bubble));
			this.a(bubble);
			this.c(bubble);

			this.onSlotFilled(i);

		}

	}

	public void setSecondBubbleVisible(final boolean visible) {
		if (this.secondBubble != null) {
			this.secondBubble.b(visible);
		}
	}

	/**
	 * Each call spawns another row into bubbles and attaches another timer, so it is meant to run
	 * once.
	 */
	public void start() {

		this.spawnBubbles();
		this.refreshNumber();

		// 每8秒触发一次

		this.a(new TimerHandler(8f, true,
				new PrizeRefreshTimerCallback(this)));

	}

	public void refreshNumber() {

		this.numberEntity.a(this.game.getAlgorithm().getLeftBubbleCount());

		// Centers the digits in a 48 by 34 box at (140, 55): a numberEntity.b() of 20 gives x =
		// 140 + 14 = 154.
		this.numberEntity.c(numberOrigin[0]
				+ (numberBoxSize[0] - this.numberEntity.b())
				/ 2, numberOrigin[1]
				+ (numberBoxSize[1] - this.numberEntity.d())
				/ 2);

		// Every count refresh also replaces the second bubble, reading a fresh
		// getSecondBubbleType.
		this.updateSecondBubble();

	}

	// --------------------------------------------------------------------------------
	// 构造
	// --------------------------------------------------------------------------------

	public BubblePrizeHud(final BubbleGame game) {

		this.game = game;

		final Sprite sprite = new Sprite(0, 0, 455, 101,
				BubbleApplication.getInstance().getTextureLoader()
						.getTextureRegion("prize_bg.png"));
		this.c(sprite);
		this.width = sprite.c();
		// height is set to 10 less than sprite.d().
		this.height = sprite.d() - 10;

		// 数字
		this.numberEntity = new NumberEntity(BubbleApplication.getTiledTextureRegion(
				"number_1.png", 10, 1),
				BubbleApplication.NUMBER_CHARS);
		this.c(this.numberEntity);

	}

}
