/*
 * Click listener for the buy-money dialog that plays the tap sound and slides the dialog out,
 * passing null to slideOut.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.ClickListener;

class BuyMoneyButtonListener implements ClickListener {
    final BuyMoneyDialog dialog;

    BuyMoneyButtonListener(BuyMoneyDialog buyMoneyDialog) {
        this.dialog = buyMoneyDialog;
    }

    @Override
    public void onClick() {
        BubbleApplication.playSound("tap.ogg");
        this.dialog.slideOut(null);
    }
}
