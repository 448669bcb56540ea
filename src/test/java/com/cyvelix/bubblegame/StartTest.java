package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.ui.BubbleMenuTitleHud;

import org.junit.Test;

public class StartTest extends GameTestCase {
	@Test
	public void launcherOpensTheWorldMapWithItsHudAndMusic() {
		BubbleApplication app = start();
		assertTrue(scene() instanceof BubbleMapScene);
		assertEquals(1, find(BubbleMenuTitleHud.class).size());
		assertEquals("bg_menu_music.ogg", app.getMusicManager().getPlaying());
		assertFalse(find(com.cyvelix.bubblegame.bubblemap.BubbleMapNormalLevelIcon.class).isEmpty());
	}
}
