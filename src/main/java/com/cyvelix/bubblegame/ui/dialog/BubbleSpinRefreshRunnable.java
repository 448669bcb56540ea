/*
 * Runnable that passes the spin dialog's prize item and prize label first to resultBox.d and then
 * to prizeLayer.c, in that order.
 */
package com.cyvelix.bubblegame.ui.dialog;

class BubbleSpinRefreshRunnable implements Runnable {
    final BubbleSpinDialog dialog;

    BubbleSpinRefreshRunnable(BubbleSpinDialog bubbleSpinDialog) {
        dialog = bubbleSpinDialog;
    }

    @Override
    public void run() {
        dialog.resultBox.d(dialog.prizeItem);
        dialog.resultBox.d(dialog.prizeLabel);
        dialog.prizeLayer.c(dialog.prizeItem);
        dialog.prizeLayer.c(dialog.prizeLabel);
    }
}
