/*
 * Adapts the Weibo library's request listener to a WeiboCallback. A completed request reports
 * success with the client and ignores the response text.
 */
package com.cyvelix.bubblegame.weibo;

import com.weibo.net.Weibo;
import com.weibo.net.WeiboException;

class WeiboRequestListener implements Weibo.RequestListener {
	final WeiboClient client;
	private final WeiboCallback callback;

	WeiboRequestListener(WeiboClient client, WeiboCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onComplete(String response) {
		this.callback.onSuccess(this.client);
	}

	@Override
	public void onError(WeiboException e) {
		// On this path the message is always null, so only the exception carries detail.
		this.callback.onFailure(e, null);
	}
}
