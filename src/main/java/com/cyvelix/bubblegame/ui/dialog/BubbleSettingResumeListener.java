/*
 * Resume listener that forwards resumeGame to the gameActivity held statically on
 * BubbleSettingDialog, not to the dialog instance passed in.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.SettingResumeListener;

class BubbleSettingResumeListener implements SettingResumeListener {
    final BubbleSettingDialog dialog;

    BubbleSettingResumeListener(BubbleSettingDialog bubbleSettingDialog) {
        this.dialog = bubbleSettingDialog;
    }

    @Override
    public void resumeGame() {
        BubbleSettingDialog.gameActivity.resumeGame();
    }
}
