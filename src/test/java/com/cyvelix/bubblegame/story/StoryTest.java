/*
 * Opens the story from the settings dialog that back brings up on the map. Pages story_0 and then
 * story_1 must appear as time passes, and the map follows them. Skipping instead must go through
 * the loading scene to the map.
 */
package com.cyvelix.bubblegame.story;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class StoryTest extends GameTestCase {

	@Test
	public void storyFromTheSettingsPlaysItsPagesThenLoadsTheMap() {
		start();
		tap(384, 640);
		back();
		tap(385, 550);
		idle(0.5f);
		assertTrue(scene() instanceof StoryScene);
		assertTrue(pageShown("story_0.png"));
		idle(3);
		assertTrue(pageShown("story_1.png"));
		idle(10);
		assertTrue(scene() instanceof BubbleMapScene);
		assertNull(scene().X());
	}

	@Test
	public void skipLeadsThroughLoadingToTheMap() {
		start();
		tap(384, 640);
		back();
		tap(385, 550);
		idle(0.5f);
		tap(643, 1225);
		assertTrue(scene() instanceof BubbleLoadingScene);
		idle(1);
		assertTrue(scene() instanceof BubbleMapScene);
	}

	/**
	 * Scans every sprite in the scene. A page counts only when its texture name matches and C()
	 * holds.
	 */
	private boolean pageShown(String texture) {
		for (Sprite sprite : find(Sprite.class)) {
			if (sprite.C() && texture.equals(sprite.getTextureRegion().getTextureName())) {
				return true;
			}
		}
		return false;
	}
}
