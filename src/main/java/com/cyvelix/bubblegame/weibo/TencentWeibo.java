/*
 * Client bound to the site name "tencent", posting through its own Weibo instance.
 */
package com.cyvelix.bubblegame.weibo;

public class TencentWeibo extends WeiboClient {
	public TencentWeibo() {
		super("tencent");
	}
}
