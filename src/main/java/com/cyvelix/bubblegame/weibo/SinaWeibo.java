/*
 * Client bound to the site name "sina", posting through its own Weibo instance.
 */
package com.cyvelix.bubblegame.weibo;

public class SinaWeibo extends WeiboClient {
	public SinaWeibo() {
		super("sina");
	}
}
