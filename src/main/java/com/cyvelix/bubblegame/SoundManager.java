package com.cyvelix.bubblegame;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

import org.anddev.andengine.ext.AndLog;

/**
 * Short sounds from assets through a SoundPool, loaded on first use; silent while sound is off.
 */
public class SoundManager {
	private final Context context;
	private final SoundPool soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	private final HashMap<String, Integer> soundIds = new HashMap<String, Integer>();
	private final HashMap<String, Integer> streamIds = new HashMap<String, Integer>();
	private final HashMap<String, Long> lastPlayTimes = new HashMap<String, Long>();
	private String lastSound;

	SoundManager(Context context) {
		this.context = context;
	}

	private int load(String name) {
		Integer id = soundIds.get(name);
		if (id == null) {
			try {
				id = soundPool.load(context.getAssets().openFd(name), 1);
			} catch (IOException e) {
				// A compressed asset has no file descriptor: it exists but stays silent.
				try {
					context.getAssets().open(name).close();
				} catch (IOException missing) {
					throw new IllegalArgumentException("Missing sound asset: " + name, missing);
				}
				id = 0;
			}
			soundIds.put(name, id);
		}
		return id;
	}

	public void play(String name, boolean loop) {
		if (!BubbleApplication.getInstance().isSoundOn()) {
			return;
		}
		lastSound = name;
		lastPlayTimes.put(name, System.currentTimeMillis());
		streamIds.put(name, soundPool.play(load(name), 1f, 1f, 1, loop ? -1 : 0, 1f));
		AndLog.a("SoundManager", "play " + name + (loop ? " (loop)" : ""));
	}

	public void playSound(String name) {
		play(name, false);
	}

	/**
	 * Skips the sound when the same one started less than minInterval ms ago.
	 */
	void playSound(String name, int minInterval) {
		Long last = lastPlayTimes.get(name);
		if (last == null || System.currentTimeMillis() - last >= minInterval) {
			play(name, false);
		}
	}

	public void stop(String name) {
		Integer streamId = streamIds.remove(name);
		if (streamId != null) {
			soundPool.stop(streamId);
		}
	}

	public String getLastSound() {
		return lastSound;
	}
}
