// Stand-in for the Weibo SDK's share service: keeps each post and answers through the listener on the main thread.
package com.weibo.net;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Weibo {
	public interface RequestListener {
		void onComplete(String response);

		void onError(WeiboException e);
	}

	private static final List<String> posts = new ArrayList<String>();
	private static boolean reachable = true;
	private final String site;

	public Weibo(String site) {
		this.site = site;
	}

	/** Posts the status; an empty status or an unreachable service ends in onError. */
	public void update(final String status, final RequestListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!reachable) {
					listener.onError(new WeiboException("network unreachable", -1));
				} else if (status == null || status.trim().length() == 0) {
					listener.onError(new WeiboException("empty status", 400));
				} else {
					posts.add(site + ": " + status);
					listener.onComplete("{\"id\":" + posts.size() + "}");
				}
			}
		});
	}

	/** The posts made so far, each as "site: text". */
	public static List<String> getPosts() {
		return posts;
	}

	public static void setReachable(boolean isReachable) {
		reachable = isReachable;
	}
}
