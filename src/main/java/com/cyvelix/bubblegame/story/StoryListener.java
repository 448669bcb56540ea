/*
 * Told how the story scene ended: all pages shown, or skipped.
 */
package com.cyvelix.bubblegame.story;

public interface StoryListener {
	void onStoryFinished(StoryScene storyScene);

	void onStorySkipped(StoryScene storyScene);
}
