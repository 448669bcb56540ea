package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * "Not enough energy": offers the 3 energies a level costs for money.
 */
public class NotEnoughEnergyDialog extends NotEnoughResourceDialog {
	/** Money price of 3 energies, as shown by the last dialog built. */
	static int ENERGY_COST;

	public NotEnoughEnergyDialog() {
		super(R.string.not_enough_energy, ENERGY_COST = readCost());
		initButton();
	}

	private static int readCost() {
		return Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter()
				.getParameter("buy_3_energies_cost_meoney"));
	}

	@Override
	protected AndButton3 createButton() {
		return UIUtil.createPriceButton(ButtonSize.middle, "buy_str.png", ENERGY_COST);
	}

	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new EnergyBuyButtonListener(this);
	}
}
