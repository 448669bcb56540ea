// Stand-in for the analytics SDK's online configuration: serves the values set in stubs/online-config.properties
// (key=value lines, read from the project's root) and those a test puts in.
package com.thirdparty.analytics;

import android.content.Context;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class OnlineConfig {
	private final Properties values = new Properties();

	public OnlineConfig() {
		try (Reader in = new FileReader("stubs/online-config.properties")) {
			values.load(in);
		} catch (IOException e) {
			// No file: no values, the game's defaults apply.
		}
	}

	public String getParameter(Context context, String key) {
		return values.getProperty(key);
	}

	public void putParameter(String key, String value) {
		values.setProperty(key, value);
	}
}
