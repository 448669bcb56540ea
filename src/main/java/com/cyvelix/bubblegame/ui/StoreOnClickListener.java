/*
 * On a(), plays the tap sound, asks the panel to close its parent dialog and only then calls
 * buyMoney() on the billing facade singleton, in that order.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

/**
 * Closes the settings and opens the money shop.
 */
class StoreOnClickListener extends OnClickListener {
	final SettingPanel panel;

	StoreOnClickListener(SettingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.panel.closeParentDialog();
		BillingFacade.getInstance().buyMoney();
	}
}
