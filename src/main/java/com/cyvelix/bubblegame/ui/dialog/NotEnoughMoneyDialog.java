/*
 * Not-enough-resource dialog for the not_enough_money text, with a large get-money button whose
 * MoneyDialogButtonListener is given this dialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * "Not enough money": its button runs the optional callback and opens the money shop.
 */
public class NotEnoughMoneyDialog extends NotEnoughResourceDialog {
	final ResultCallback resultCallback;

	public NotEnoughMoneyDialog(ResultCallback resultCallback) {
		super(R.string.not_enough_money);
		// Set before initButton() runs. It may be null.
		this.resultCallback = resultCallback;
		initButton();
	}

	@Override
	protected AndButton3 createButton() {
		return UIUtil.createButton(ButtonSize.large, "get_money_str_large.png");
	}

	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new MoneyDialogButtonListener(this);
	}
}
