// Stand-in for the Weibo SDK's error type: a message and the status code of the failed request.
package com.weibo.net;

public class WeiboException extends Exception {
	private final int statusCode;

	public WeiboException(String message, int statusCode) {
		super(message);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
