package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.s;

/**
 * Plays the tap sound, then dismisses with no completion callback.
 */
class BuyMoneyButtonListener implements s {
    final BuyMoneyDialog dialog;

    BuyMoneyButtonListener(BuyMoneyDialog buyMoneyDialog) {
        this.dialog = buyMoneyDialog;
    }

    @Override
    public void a() {
        BubbleApplication.playSound("tap.ogg");
        this.dialog.dismiss((ShopCompleteCallback) null);
    }
}
