/*
 * Each run builds a new FeedbackDialog on the activity and stores it in the panel's feedbackDialog
 * field, replacing any earlier one.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.FeedbackDialog;

/**
 * Opens the feedback dialog on the UI thread.
 */
class FeedbackShowTask implements Runnable {
	final SettingPanel panel;

	FeedbackShowTask(SettingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		this.panel.feedbackDialog = new FeedbackDialog(BubbleApplication.getInstance().getActivity());
		this.panel.feedbackDialog.show();
	}
}
