/*
 * Submit listener for the feedback input dialog: it trims the typed text and sends it through
 * FeedbackDialog.sendFeedback, or shows a feedback_empty message and returns without dismissing
 * when nothing remains.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

class FeedbackSubmitListener implements DialogInterface.OnClickListener {
    final FeedbackDialog dialog;
    private final EditText inputText;

    FeedbackSubmitListener(FeedbackDialog feedbackDialog, EditText editText) {
        dialog = feedbackDialog;
        inputText = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String text = inputText.getText().toString().trim();
        // Text made only of spaces trims to empty and is rejected as well.
        if (text.equalsIgnoreCase("")) {
            BubbleApplication.getInstance().showMessage(R.string.feedback_empty);
            return;
        }
        dialogInterface.dismiss();
        dialog.sendFeedback(text);
    }
}
