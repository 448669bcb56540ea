/*
 * Builds the out-of-bubbles panel: a 768 by 626 background carrying a title and a continue image,
 * a small number label at (350, 470), a price button centered horizontally at y 520 that calls the
 * caller's listener, and a close button at (671, 224). setCount updates the label, and getButtons
 * returns the buy and close buttons for the caller to use.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * 获取更多泡泡dialog
 */
public class BuyExtraBubblePanel extends Entity {

	// --------------------------------------------------------------------------------
	// 定义
	// --------------------------------------------------------------------------------

	/** 个数 */
	private final float[] position = { 350, 470 };

	// --------------------------------------------------------------------------------
	// 成员
	// --------------------------------------------------------------------------------

	/** 个数标签 */
	private final NumberEntity countLabel;

	/** 购买按钮 */
	private final AndButton3 buyButton;

	/** 底图 */
	private final Sprite background;

	/** 关闭按钮 */
	private final CloseButton closeButton;

	// --------------------------------------------------------------------------------
	// 函数
	// --------------------------------------------------------------------------------

	private Sprite buildBackground() {

		final Sprite background = new Sprite(0, 0, 768, 626,
				BubbleApplication.getTextureRegion("level_failed.png"));

		final Sprite title = new Sprite(0, 0, BubbleApplication.getTextureRegion("out_of_bubbles_str.png"));
		// The title is centered by halving the difference of c() values, at y 285; the continue
		// image below uses y 365.
		title.c((background.c() - title.c()) / 2, 285);
		background.c(title);

		final Sprite mid = new Sprite(0, 0, 477, 91, BubbleApplication.getTextureRegion("level_continue.png"));
		mid.c((background.c() - mid.c()) / 2, 365);
		background.c(mid);

		return background;

	}

	// --------------------------------------------------------------------------------
	// 外部接口
	// --------------------------------------------------------------------------------

	public void setCount(final int count) {
		this.countLabel.a(count);
	}

	// --------------------------------------------------------------------------------
	// setter/getter
	// --------------------------------------------------------------------------------

	public org.anddev.andengine.entity.scene.c[] getButtons() {
		// A new array is built on each call, with the buy button first.
		return new org.anddev.andengine.entity.scene.c[] { this.buyButton, this.closeButton };
	}

	public float getPanelWidth() {
		return this.background.c();
	}

	public float getPanelHeight() {
		return this.background.d();
	}

	// --------------------------------------------------------------------------------
	// 构造
	// --------------------------------------------------------------------------------

	public BuyExtraBubblePanel(
			final int price,
			final AndButton3.OnClickListener listener,
			final org.anddev.andengine.ext.ClickListener closeListener) {

		// The background is built first because the buy button's x is derived from it.
		this.background = this.buildBackground();

		this.countLabel = UIUtil.createSmallNumber();
		this.countLabel.c(this.position[0],
				this.position[1]);

		this.buyButton = UIUtil.createPriceButton(ButtonSize.large, "another_10_bubbles_str.png",
				price);

		this.buyButton.c(
				(this.background.c() - this.buyButton.c()) / 2,
				520);
		this.buyButton.a(listener);

		// 关闭按钮

		this.closeButton = new CloseButton(closeListener);
		this.closeButton.c(671, 224);

		// The four children go to c in this order: background, count, buy button, close button.
		this.c(this.background);
		this.c(this.countLabel);
		this.c(this.buyButton);
		this.c(this.closeButton);

	}

}
