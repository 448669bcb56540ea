/*
 * Watches the feedback input field. beforeTextChanged saves the text seen before each edit;
 * afterTextChanged, when that saved text is longer than 100 characters, deletes from one before
 * the selection start to the selection end and writes the result back into the field.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackDialog dialog;
    private final EditText inputText;
    private CharSequence previousText;
    private int selectionEnd;
    private int selectionStart;

    FeedbackTextWatcher(FeedbackDialog feedbackDialog, EditText editText) {
        dialog = feedbackDialog;
        inputText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = inputText.getSelectionStart();
        selectionEnd = inputText.getSelectionEnd();
        if (previousText.length() > 100) {
            // With the cursor at 101 and no selection, this deletes the range 100 to 101, removing
            // the single character at index 100.
            editable.delete(selectionStart - 1, selectionEnd);
            inputText.setText(editable);
            inputText.setSelection(selectionStart + 100);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        previousText = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
