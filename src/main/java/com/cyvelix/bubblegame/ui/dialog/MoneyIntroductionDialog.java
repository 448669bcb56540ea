/*
 * Not-enough-resource dialog built from the money_introduction text with no price. It has one
 * large get-money button, and MoneyIntroBuyListener handles its clicks.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Tells what money is for; its button opens the money shop.
 */
public class MoneyIntroductionDialog extends NotEnoughResourceDialog {

	public MoneyIntroductionDialog() {
		super(R.string.money_introduction);
		initButton();
	}

	@Override
	protected AndButton3 createButton() {
		return UIUtil.createButton(ButtonSize.large, "get_money_str_large.png");
	}

	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new MoneyIntroBuyListener(this);
	}
}
