/*
 * Not-enough-resource dialog whose message is chosen by the caller and whose price comes from the
 * online parameter open_energy_increase. Clicks go to EnergyIncreaseButtonListener, and buy() asks
 * the billing facade for the current money balance.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Offers, for money ("open_energy_increase"), the right to buy energy.
 */
public class EnergyIncreaseDialog extends NotEnoughResourceDialog {

	public EnergyIncreaseDialog(int messageResId) {
		super(messageResId, getPrice());
		initButton();
	}

	static int getPrice() {
		// The value is parsed on each call. If it is not a number, Integer.parseInt throws
		// NumberFormatException, so both the constructor and createButton() fail.
		return Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("open_energy_increase"));
	}

	/** The balance is checked, and the increase opened, in EnergyIncreaseMoneyListener. */
	public void buy() {
		BillingFacade.getInstance().getCurrentMoney(new EnergyIncreaseMoneyListener(this));
	}

	@Override
	protected AndButton3 createButton() {
		return UIUtil.createPriceButton(ButtonSize.middle, "buy_str.png", getPrice());
	}

	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new EnergyIncreaseButtonListener(this);
	}
}
