package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;

public class BuyMoneyEntity extends AndviewContainer {

	private final Sprite panel;
	Sprite firstChargeBadge;
	private final PropPriceEntity priceLabel;

	private Sprite buildPanel(final BuyMoneyType type) {

		final Sprite panel = new Sprite(0, 0, 190, 239,
				BubbleApplication.getTextureRegion("buy_money_bg.png"));

		final int amount = type.getBaseAmount();
		final BuyMoneyLabel label = new BuyMoneyLabel(this, amount);
		label.c((panel.c() - label.getWidth()) / 2,
				150);
		panel.c(label);

		// The badge is added only on a first charge with an amount above 0. Otherwise
		// firstChargeBadge stays null.
		if (BubbleApplication.getInstance().isDoubleMoneyActive()) {
			// 大于0时才显示翻倍
			if (amount > 0) {

				this.firstChargeBadge = new Sprite(0, 0, 167, 103, 
						BubbleApplication.getTextureRegion("first_charge.png"));
				this.firstChargeBadge.c((panel.c() - this.firstChargeBadge.c()) / 2,
						(panel.d() - this.firstChargeBadge.d()) / 2);
				panel.c(this.firstChargeBadge);

			}

		}

		return panel;

	}

	public void removeFirstChargeBadge() {

		// The badge removal is queued on the task queue rather than run inside this call.
		BubbleApplication.getInstance().getHandler().post(new BuyMoneyUpdateTask(this));

	}

	public BuyMoneyEntity(final BuyMoneyType type,
			final org.anddev.andengine.ext.TouchInterceptor touchListener) {

		this.panel = this.buildPanel(type);

		this.priceLabel = new PropPriceEntity(MoneyUnit.rmb);
		this.priceLabel.setPrice(MoneyUnit.rmb, type.getPrice());
		this.priceLabel.setText("BUY");

		// 计算大小
		this.width = Math.max(this.panel.c(),
				this.priceLabel.getWidth());
		// The height stacks the panel's and the price label's heights; the width takes the larger one: a label
		// width of 220 against 190 gives 220, and the panel then sits at x = 15.
		this.height = this.panel.d() + this.priceLabel.getHeight();

		this.panel.c((this.c() - this.panel.c()) / 2,
				0);

		this.priceLabel.c(
				(this.c() - this.panel.c()) / 2,
				this.panel.d());

		this.c(this.panel);
		this.c(this.priceLabel);

		// The touchListener passed in is handed to this.a as the last step.
		this.a(touchListener);

	}

}
