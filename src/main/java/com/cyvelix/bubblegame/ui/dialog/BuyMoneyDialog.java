package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.BuyMoneyEntity;

import org.anddev.andengine.ext.ClickListener;

/**
 * The money shop: one tappable entry per purchase, three to a row.
 */
public class BuyMoneyDialog extends ShopDialog {

	private final BuyMoneyEntity[] items;

	private final boolean refreshOnShow;

	/**
	 * @param refreshOnShow whether show() refreshes the entries; otherwise the owner calls refresh().
	 */
	public BuyMoneyDialog(BuyMoneyEntity[] items, boolean refreshOnShow) {
		super();
		this.items = items;
		this.refreshOnShow = refreshOnShow;
		for (int i = 0; i < items.length; i++) {
			items[i].c(PropShopDialog.propPositions[i % 3], 300 + (i / 3) * 330);
			this.a(items[i]);
			this.c(items[i]);
		}
	}

	/** Slides the shop in so that it rests at y = top. */
	public void show(int top) {
		if (refreshOnShow) {
			refresh();
		}
		slideIn(top);
	}

	/** Drops the first-charge (double money) badges once the double money is used up. */
	public void refresh() {
		if (!BubbleApplication.getInstance().isDoubleMoneyActive()) {
			for (BuyMoneyEntity item : items) {
				item.removeFirstChargeBadge();
			}
		}
	}

	@Override
	protected ClickListener createCloseListener() {
		return new BuyMoneyButtonListener(this);
	}
}
