/*
 * Plays one asset track at a time through a fresh MediaPlayer. Starting a new name first releases
 * the previous player, and nothing starts while music is off.
 */
package com.cyvelix.bubblegame;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.anddev.andengine.ext.AndLog;

/**
 * Background music from assets through a MediaPlayer; one track at a time, silent while music is off.
 */
public class MusicManager {
	private final Context context;
	private MediaPlayer player;
	private String playing;

	MusicManager(Context context) {
		this.context = context;
	}

	public void play(String name, boolean loop) {
		// Asking again for the track already playing leaves it running instead of restarting it.
		if (!BubbleApplication.getInstance().isMusicOn() || name.equals(playing)) {
			return;
		}
		stop(playing);
		playing = name;
		player = new MediaPlayer();
		try {
			AssetFileDescriptor fd = context.getAssets().openFd(name);
			try {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			} finally {
				fd.close();
			}
			player.setLooping(loop);
			player.prepare();
			player.start();
		} catch (Exception e) {
			AndLog.d("MusicManager", "can not play " + name + ": " + e);
			// playing was already set to name, so this releases the half-prepared player and
			// clears the state.
			stop(name);
		}
	}

	public void stop(String name) {
		// A null name or a name other than the current track does nothing.
		if (name == null || !name.equals(playing)) {
			return;
		}
		player.release();
		player = null;
		playing = null;
	}

	/**
	 * The track now playing, or null.
	 */
	public String getPlaying() {
		return playing;
	}
}
