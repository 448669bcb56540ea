/*
 * Checks the in-game pause panel. While the panel is up, the tap that later spends a bubble leaves
 * 30. After resuming, the same tap leaves 29. Back opens and closes the panel, and leaving returns
 * to the map with menu music playing and in_game false. The second test turns music and sound off
 * from the panel and expects both to stay off after the activity is finished and started again.
 */
package com.cyvelix.bubblegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.LevelPlayCase;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

import org.junit.Test;

public class PauseTest extends LevelPlayCase {
	@Test
	public void pauseHoldsTheGameUntilResumedAndLeadsBackToTheMap() {
		playLevel1();
		tap(55, 55);
		assertNotNull(inDialogs(GamePausePanel.class));
		tap(740, 420);
		idle(1.5f);
		assertEquals(30, bubblesLeft());
		tap(718, 500);
		assertNull(inDialogs(GamePausePanel.class));
		tap(740, 420);
		idle(1.5f);
		assertEquals(29, bubblesLeft());

		back();
		assertNotNull(inDialogs(GamePausePanel.class));
		back();
		assertNull(inDialogs(GamePausePanel.class));
		back();
		tap(384, 685);
		idle(3);
		assertTrue(scene() instanceof BubbleMapScene);
		assertEquals("bg_menu_music.ogg", BubbleApplication.getInstance().getMusicManager().getPlaying());
		assertFalse(BubbleApplication.getInstance().getBoolean("in_game"));
	}

	@Test
	public void musicAndSoundSwitchesAreSavedAndHonouredAfterARestart() {
		BubbleApplication app = playLevel1();
		tap(55, 55);
		tap(384, 505);
		tap(384, 595);
		assertFalse(app.isMusicOn());
		assertFalse(app.isSoundOn());
		assertNull(app.getMusicManager().getPlaying());

		this.activity.finish();
		idle(1);
		start();
		assertTrue(scene() instanceof BubbleMapScene);
		assertFalse(app.isMusicOn());
		assertNull(app.getMusicManager().getPlaying());
		String lastSound = app.getSoundManager().getLastSound();
		// With sound off, playing pop.ogg must not change the sound manager's last sound.
		BubbleApplication.playSound("pop.ogg");
		assertEquals(lastSound, app.getSoundManager().getLastSound());
	}
}
