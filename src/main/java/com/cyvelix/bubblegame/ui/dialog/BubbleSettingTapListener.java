/*
 * Click listener that plays the tap sound and then closes the settings dialog it was created with.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.ClickListener;

class BubbleSettingTapListener implements ClickListener {
    final BubbleSettingDialog dialog;

    BubbleSettingTapListener(BubbleSettingDialog bubbleSettingDialog) {
        this.dialog = bubbleSettingDialog;
    }

    @Override
    public void onClick() {
        BubbleApplication.playSound("tap.ogg");
        this.dialog.close();
    }
}
