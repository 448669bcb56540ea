/*
 * Runnable that shows the feedback input dialog, building it through createInputDialogBuilder on
 * first use and reusing the cached instance on later runs.
 */
package com.cyvelix.bubblegame.ui.dialog;

class FeedbackShowRunnable implements Runnable {
    final FeedbackDialog dialog;

    FeedbackShowRunnable(FeedbackDialog feedbackDialog) {
        dialog = feedbackDialog;
    }

    @Override
    public void run() {
        if (dialog.inputDialog == null) {
            dialog.inputDialog = dialog.createInputDialogBuilder().show();
        } else {
            dialog.inputDialog.show();
        }
    }
}
