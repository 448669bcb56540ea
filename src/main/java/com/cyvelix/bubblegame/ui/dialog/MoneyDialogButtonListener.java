/*
 * Button handler for NotEnoughMoneyDialog. It runs the dialog's resultCallback if one was set,
 * calls b on the dialog and then opens the money shop.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class MoneyDialogButtonListener extends AndButton3.OnClickListener {
	final NotEnoughMoneyDialog dialog;

	MoneyDialogButtonListener(NotEnoughMoneyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(AndButton3 button) {
		// A null resultCallback is skipped, so the dialog works with or without one.
		if (dialog.resultCallback != null) {
			dialog.resultCallback.onAction();
		}
		this.dialog.b();
		BubbleApplication.getInstance().openMoneyShop();
	}
}
