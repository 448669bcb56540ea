package com.cyvelix.bubblegame.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

class FeedbackItemClickListener implements AdapterView.OnItemClickListener {
    final FeedbackDialog dialog;

    FeedbackItemClickListener(FeedbackDialog feedbackDialog) {
        dialog = feedbackDialog;
    }

    /**
     * presetMessages needs at least getCount() - 1 entries. For example, with 4 items, 0 to 2 send
     * presets and 3 opens input.
     */
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        dialog.dismiss();
        // The last item opens free text input; the others send a preset message.
        if (position < adapterView.getCount() - 1) {
            dialog.sendFeedback(dialog.presetMessages[position]);
        } else {
            dialog.openInputDialog();
        }
    }
}
