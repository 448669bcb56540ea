/*
 * Click listener that plays the tap sound and slides the prop shop dialog out with a null
 * argument, the same steps GamePropShopCloseListener takes.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.ClickListener;

class GamePropShopBuyListener implements ClickListener {
    final GamePropShopDialog dialog;

    GamePropShopBuyListener(GamePropShopDialog gamePropShopDialog) {
        this.dialog = gamePropShopDialog;
    }

    @Override
    public void onClick() {
        BubbleApplication.playSound("tap.ogg");
        dialog.slideOut(null);
    }
}
