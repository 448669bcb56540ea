/*
 * Shows an Android alert dialog that lists the four preset messages plus a last "Write my own..."
 * entry, with picks handled by FeedbackItemClickListener. openInputDialog() posts
 * FeedbackShowRunnable to the application handler. createInputDialogBuilder() builds the free-text
 * dialog, whose Send and Cancel buttons use FeedbackSubmitListener and FeedbackCancelListener.
 * sendFeedback() reports the text through the analytics object and pays the one-time prize.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Player feedback: a preset message, or free text typed in a second dialog.
 */
public class FeedbackDialog extends AlertDialog {

	final String[] presetMessages = { "I like this game!", "The levels are too hard.", "The levels are too easy.",
			"I found a bug." };

	AlertDialog inputDialog;

	public FeedbackDialog(Context context) {
		super(context);
		// One slot more than the presets, so the free-text entry always sits last, at index
		// presetMessages.length (4 here).
		final String[] items = new String[this.presetMessages.length + 1];
		System.arraycopy(this.presetMessages, 0, items, 0, this.presetMessages.length);
		items[this.presetMessages.length] = "Write my own...";
		final ListView list = new ListView(context);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
		list.setOnItemClickListener(new FeedbackItemClickListener(this));
		setTitle("Feedback");
		setView(list);
	}

	void openInputDialog() {
		// The input dialog is posted to the handler rather than shown here, so it is built on that
		// handler's thread.
		BubbleApplication.getInstance().getHandler().post(new FeedbackShowRunnable(this));
	}

	/** The first feedback sent pays prize_gold gold; later ones are only thanked. */
	void sendFeedback(String text) {
		final BubbleApplication app = BubbleApplication.getInstance();
		app.getAnalytics().sendFeedback(app, text);
		// The stored flag makes the payment one-time. It is written before prize_gold is parsed
		// and added.
		if (!app.getBoolean("feedback_prize_paid")) {
			app.putBoolean("feedback_prize_paid", true);
			app.addGold(Integer.parseInt(app.getOnlineParameter().getParameter("prize_gold")));
		}
		Toast.makeText(getContext(), "Thank you for your feedback!", Toast.LENGTH_SHORT).show();
	}

	AlertDialog.Builder createInputDialogBuilder() {
		final EditText input = new EditText(getContext());
		// The watcher gets the same EditText that the Send listener reads.
		input.addTextChangedListener(new FeedbackTextWatcher(this, input));
		return new AlertDialog.Builder(getContext()).setTitle("Feedback").setView(input)
				.setPositiveButton("Send", new FeedbackSubmitListener(this, input))
				.setNegativeButton("Cancel", new FeedbackCancelListener(this));
	}
}
