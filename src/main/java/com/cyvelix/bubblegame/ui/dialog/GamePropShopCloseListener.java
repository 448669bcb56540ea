package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.s;

/**
 * Plays the tap sound, then dismisses with no completion callback.
 */
class GamePropShopCloseListener implements s {
    final GamePropShopDialog dialog;

    GamePropShopCloseListener(GamePropShopDialog gamePropShopDialog) {
        this.dialog = gamePropShopDialog;
    }

    @Override
    public void a() {
        BubbleApplication.playSound("tap.ogg");
        dialog.dismiss((ShopCompleteCallback) null);
    }
}
