// Stand-in for the analytics/tracker and feedback SDK: events and feedback texts are logged and kept in memory.
package com.thirdparty.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
	private final List<String> events = new ArrayList<String>();
	private final List<String> feedbacks = new ArrayList<String>();

	public void onEvent(Context context, String eventId) {
		onEvent(context, eventId, null);
	}

	public void onEvent(Context context, String eventId, String label) {
		String event = label == null ? eventId : eventId + ": " + label;
		events.add(event);
		Log.i("Analytics", event);
	}

	public void sendFeedback(Context context, String text) {
		feedbacks.add(text);
		Log.i("Analytics", "feedback: " + text);
	}

	public List<String> getEvents() {
		return events;
	}

	public List<String> getFeedbacks() {
		return feedbacks;
	}
}
