/*
 * Covers the spin bar on level 1. A full bar (1000) is spun into a special bubble, saved as
 * spin_result, that waits at the bar until a tap moves it to the launcher. A saved prize and a
 * partly filled bar carry into a new game. The last test builds level 5's scene directly: its
 * guide must fill the bar and leave one touch area, which resetSpinBar removes.
 */
package com.cyvelix.bubblegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.prop.PropManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.ext.widget.Viewport;
import org.junit.Test;

public class SpinTest extends GameTestCase {
	private void press(float x, float y) {
		tap(x, y);
		idle(1);
	}

	/** Level 1 from the map, once the daily prize is closed: its icon, the prop shop's start, the how-to-play guide's start. */
	private BubbleApplication openLevel1() {
		BubbleApplication app = start();
		press(384, 640);
		press(116, 232);
		press(384, 1137);
		idle(4);
		assertTrue(scene() instanceof BubbleScene);
		press(384, 958);
		return app;
	}

	/**
	 * Returns the first bubble whose point from g at half c() and d() lies within 10 of the target
	 * on both axes. It returns null when none does.
	 */
	private Bubble bubbleAt(float x, float y) {
		for (Bubble bubble : find(Bubble.class)) {
			float[] p = bubble.g(bubble.c() / 2, bubble.d() / 2);
			if (Math.abs(p[0] - x) < 10 && Math.abs(p[1] - y) < 10) {
				return bubble;
			}
		}
		return null;
	}

	@Test
	public void fullSpinBarGivesAPrizeBubbleForTheLauncher() {
		BubbleApplication.getInstance().putInt("spin_bar_length", 1000);
		BubbleApplication app = openLevel1();

		press(583, 352);
		idle(5);
		int prize = app.getInt("spin_result");
		assertTrue(Arrays.asList(GameConstants.specialBubbles).contains(BubbleType.fromId(prize)));
		// The spin empties the bar, so the stored length drops from 1000 to 0.
		assertEquals(0, app.getInt("spin_bar_length"));
		assertEquals(prize, bubbleAt(731, 350).getType());

		press(731, 350);
		assertEquals(0, app.getInt("spin_result"));
		assertEquals(prize, bubbleAt(384, 1010).getType());
	}

	@Test
	public void aPrizeNotTakenWaitsInTheNextGameAndTheBarKeepsItsProgress() {
		BubbleApplication.getInstance().putInt("spin_result", BubbleType.water.getId());
		BubbleApplication.getInstance().putInt("spin_bar_length", 400);
		BubbleApplication app = openLevel1();
		assertNotNull(bubbleAt(731, 350));
		assertEquals(BubbleType.water.getId(), bubbleAt(731, 350).getType());
		// 400 of 1000 is 0.4, so the viewport's c() must be 181 * 0.4 = 72.4, within 0.01.
		assertEquals(181 * 0.4f, find(Viewport.class).get(0).c(), 0.01f);

		press(731, 350);
		assertEquals(0, app.getInt("spin_result"));
		assertEquals(BubbleType.water.getId(), bubbleAt(384, 1010).getType());
		// Taking the waiting prize clears spin_result but leaves the bar at 400.
		assertEquals(400, app.getInt("spin_bar_length"));
	}

	@Test
	public void levelFivesGuideFillsTheBarTappableOnceAndItsResetEmptiesIt() {
		start();
		BubbleScene scene = new BubbleGame(5, null, new PropManager(5)).getScene();
		scene.init();
		assertEquals(1000, BubbleApplication.getInstance().getInt("spin_bar_length"));
		assertEquals(1, spinBarAreas(scene));

		List<BubbleSpinHud> huds = new ArrayList<BubbleSpinHud>();
		collect(scene, BubbleSpinHud.class, huds);
		huds.get(0).resetSpinBar();
		assertEquals(0, spinBarAreas(scene));
	}

	private static long spinBarAreas(BubbleScene scene) {
		// Counts the scene's touch areas that are SpinBarBackgroundSprite: 1 after init, 0 after
		// the reset.
		return scene.getTouchAreas().stream().filter(area -> area instanceof SpinBarBackgroundSprite).count();
	}
}
