package com.cyvelix.bubblegame.ui;

/**
 * How the settings panel resumes the game once it is closed.
 */
public interface SettingResumeListener {
	void resumeGame();
}
