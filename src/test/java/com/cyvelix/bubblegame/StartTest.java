/*
 * Checks what a launch brings up: start() lands on BubbleMapScene with exactly one
 * BubbleMenuTitleHud, bg_menu_music.ogg reported as playing with its MediaPlayer started, and
 * level icons present. A second test plays a file that cannot be loaded and expects getPlaying to
 * be null, not the requested name.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.ui.BubbleMenuTitleHud;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class StartTest extends GameTestCase {
	@Test
	public void launcherOpensTheWorldMapWithItsHudAndMusic() throws Exception {
		BubbleApplication app = start();
		assertTrue(scene() instanceof BubbleMapScene);
		assertEquals(1, find(BubbleMenuTitleHud.class).size());
		assertEquals("bg_menu_music.ogg", app.getMusicManager().getPlaying());
		// player is a private field, so reflection reads it, and Robolectric's shadowOf then
		// exposes the MediaPlayer's state.
		Field player = MusicManager.class.getDeclaredField("player");
		player.setAccessible(true);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) player.get(app.getMusicManager())).getState());
		assertFalse(find(com.cyvelix.bubblegame.bubblemap.BubbleMapNormalLevelIcon.class).isEmpty());
	}

	@Test
	public void musicThatCannotPlayIsNotReportedAsPlaying() {
		BubbleApplication.playMusic("missing.ogg");
		assertNull(BubbleApplication.getInstance().getMusicManager().getPlaying());
	}
}
