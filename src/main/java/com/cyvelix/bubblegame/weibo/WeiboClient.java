package com.cyvelix.bubblegame.weibo;

import com.weibo.net.Weibo;

/**
 * A micro-blog client that posts a message and reports the result.
 */
public abstract class WeiboClient {
	private final Weibo weibo;

	protected WeiboClient(String site) {
		this.weibo = new Weibo(site);
	}

	public void send(String message, WeiboCallback callback) {
		this.weibo.update(message, new WeiboRequestListener(this, callback));
	}
}
