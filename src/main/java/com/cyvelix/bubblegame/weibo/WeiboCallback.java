/*
 * Result pair for a post: success gets the client, failure gets the exception and a message.
 */
package com.cyvelix.bubblegame.weibo;

import com.weibo.net.WeiboException;

/**
 * Result of a share.
 */
public interface WeiboCallback {
	void onSuccess(WeiboClient client);

	void onFailure(WeiboException e, String message);
}
