/*
 * Not-enough-resource dialog that reads its price from the online parameter buy_full_energy, both
 * for the base message and for the price button. Clicks go to BuyEnergyButtonListener, and buy()
 * asks the billing facade for the current money balance.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Offers to fill the energy up for money ("buy_full_energy").
 */
public class BuyEnergyDialog extends NotEnoughResourceDialog {

	public BuyEnergyDialog() {
		super(R.string.buy_full_energy, getPrice());
		initButton();
	}

	static int getPrice() {
		// The parameter is parsed again on each call. A non-numeric value makes Integer.parseInt
		// throw NumberFormatException, which makes the constructor fail.
		return Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("buy_full_energy"));
	}

	/** The balance is checked, and the energy bought, in BuyEnergyMoneyListener. */
	public void buy() {
		BillingFacade.getInstance().getCurrentMoney(new BuyEnergyMoneyListener(this));
	}

	@Override
	protected AndButton3 createButton() {
		return UIUtil.createPriceButton(ButtonSize.middle, "buy_str.png", getPrice());
	}

	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new BuyEnergyButtonListener(this);
	}
}
