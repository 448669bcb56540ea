/*
 * Android dialog button listener that dismisses the dialog it was pressed on and then shows the
 * FeedbackDialog again, returning the user to it.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.content.DialogInterface;

class FeedbackCancelListener implements DialogInterface.OnClickListener {
    final FeedbackDialog dialog;

    FeedbackCancelListener(FeedbackDialog feedbackDialog) {
        dialog = feedbackDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        dialog.show();
    }
}
