/*
 * Opens the settings dialog with back on the map and walks through it. Back closes and reopens it,
 * About opens and returns to it, and the feedback list sends a set message with a thank-you toast.
 * The second test checks the feedback rules. Blank text gives the feedback_empty toast and sends
 * nothing. Text is sent trimmed, and the first feedback sent pays 300 gold while a later one pays
 * none. Android dialogs are reached through Robolectric's ShadowDialog, and the game's own dialogs
 * through the top scene.
 */
package com.cyvelix.bubblegame.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.R;

import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.CameraSceneWrapper;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends GameTestCase {

	@Test
	public void backOnTheMapOpensSettingsWithFeedbackAboutAndClose() {
		BubbleApplication app = start();
		tap(384, 640);
		back();
		assertTrue(shown() instanceof BubbleSettingDialog);
		back();
		assertNull(scene().X());
		back();
		assertTrue(shown() instanceof BubbleSettingDialog);
		tap(385, 820);
		pick(feedbackDialog(), 0);
		assertEquals("I like this game!", last(app.getAnalytics().getFeedbacks()));
		assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
		tap(385, 730);
		assertTrue(shown() instanceof AboutDialog);
		tap(384, 825);
		assertTrue(shown() instanceof BubbleSettingDialog);
		tap(718, 365);
		assertNull(scene().X());
	}

	@Test
	public void blankFeedbackIsRefusedAndTheFirstSentFeedbackPaysPrizeGoldOnce() {
		BubbleApplication app = start();
		int gold = app.getGold();
		tap(384, 640);
		back();
		tap(385, 820);
		FeedbackDialog feedback = feedbackDialog();
		pick(feedback, 4);
		send("   ");
		assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
		assertTrue(app.getAnalytics().getFeedbacks().isEmpty());
		assertEquals(gold, app.getGold());
		pick(feedback, 4);
		send("  Too many birds  ");
		assertEquals("Too many birds", last(app.getAnalytics().getFeedbacks()));
		assertEquals(gold + 300, app.getGold());
		pick(feedback, 0);
		assertEquals(2, app.getAnalytics().getFeedbacks().size());
		assertEquals(gold + 300, app.getGold());
	}

	/**
	 * The game draws its dialogs as a CameraSceneWrapper on top. This returns the wrapper's
	 * entity, or null when the top scene is anything else.
	 */
	private Object shown() {
		Scene top = topScene();
		return top instanceof CameraSceneWrapper ? ((CameraSceneWrapper) top).getEntity() : null;
	}

	private FeedbackDialog feedbackDialog() {
		// A short idle lets the dialog opened by the tap show before it is looked up.
		idle(0.1f);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof FeedbackDialog && dialog.isShowing());
		return (FeedbackDialog) dialog;
	}

	private void pick(FeedbackDialog dialog, int item) {
		// The dialog is shown again because the same FeedbackDialog is picked from more than once
		// in a test.
		dialog.show();
		ListView list = view(dialog.getWindow().getDecorView(), ListView.class);
		// No view is passed, and the item index doubles as its id.
		list.performItemClick(null, item, item);
		idle(0.1f);
	}

	private void send(String text) {
		AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
		view(input.getWindow().getDecorView(), EditText.class).setText(text);
		// Presses the positive button of the latest dialog. That dialog must be the AlertDialog
		// the pick opened, or the cast fails.
		input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1f);
	}

	/**
	 * Searches depth first. The root itself counts, and the first match in child order wins.
	 */
	private static <T> T view(View root, Class<T> type) {
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			T found = view(((ViewGroup) root).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static String last(List<String> list) {
		// Returns null for an empty list, so an assertEquals against a string then fails rather
		// than throwing.
		return list.isEmpty() ? null : list.get(list.size() - 1);
	}
}
