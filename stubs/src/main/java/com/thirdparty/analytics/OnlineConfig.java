// Stand-in for the analytics SDK's online configuration: holds no values unless a test puts one in.
package com.thirdparty.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfig {
	private final Map<String, String> values = new HashMap<String, String>();

	public String getParameter(Context context, String key) {
		return values.get(key);
	}

	public void putParameter(String key, String value) {
		values.put(key, value);
	}
}
