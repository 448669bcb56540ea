/*
 * Checks the world map's drawing and scrolling. On a fresh start only level 1 is open, and region
 * 0 with levels up to 5 is lit while region 1 and level 6 are dimmed. Drags move mapLayer and are
 * clamped to the screen, and only an open icon opens the prop shop. Saved unlock levels and stars
 * are drawn on start, and entering BubbleMapScene after a pass raises the unlock level and opens
 * the next icon.
 */
package com.cyvelix.bubblegame.bubblemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.ui.dialog.MenuPropShopDialog;

import org.junit.Test;

public class WorldMapTest extends MapTestCase {

	@Test
	public void freshMapScrollsClampedAndOnlyLevelOneIsPlayable() {
		start();
		tap(384, 1000);
		BubbleMapBackground map = map();
		assertEquals("unlock_level.png", texture(icon(map, 1)));
		assertEquals("lock_level.png", texture(icon(map, 2)));
		assertEquals(1f, red(map.backgroundParts[0].f(0)), 0);
		// Dimmed background parts have red 0.4 and dimmed icons 0.15, against 1 when lit.
		assertEquals(0.4f, red(map.backgroundParts[1].f(0)), 0.001);
		assertEquals(1f, red(icon(map, 5).sprite), 0);
		assertEquals(0.15f, red(icon(map, 6).sprite), 0.001);

		// A drag of -300, -400 moves mapLayer by the same amount, within 1.
		drag(600, 900, 300, 500);
		assertEquals(-300, map.mapLayer.F(), 1);
		assertEquals(-400, map.mapLayer.G(), 1);
		// Two long drags toward the origin would overshoot, so the layer stops at screen size
		// minus map size: 768 - 2048 = -1280 and 1280 - 2048 = -768.
		drag(700, 1200, 0, 0);
		drag(700, 1200, 0, 0);
		assertEquals(768 - 2048, map.mapLayer.F(), 0);
		assertEquals(1280 - 2048, map.mapLayer.G(), 0);
		// Dragging the other way twice stops at 0, 0, the opposite clamp.
		drag(0, 0, 700, 1200);
		drag(0, 0, 700, 1200);
		assertEquals(0, map.mapLayer.F(), 0);
		assertEquals(0, map.mapLayer.G(), 0);

		tapIcon(icon(map, 2));
		assertEquals(null, dialog());
		tapIcon(icon(map, 1));
		assertTrue(dialog() instanceof MenuPropShopDialog);
	}

	@Test
	public void savedStarsAreDrawnAndUnlockedRegionsLit() {
		BubbleApplication app = BubbleApplication.getInstance();
		// Stored before start() so the map reads them when it is built.
		app.putInt("max_normal_unlock_level", 7);
		app.putInt("max_big_unlock_level", 1);
		LevelInfoDao.insertLevelInfo(1, 900, 3);
		LevelInfoDao.insertLevelInfo(7, 300, 1);
		start();
		BubbleMapBackground map = map();
		assertEquals(3, stars(icon(map, 1)));
		assertEquals(1, stars(icon(map, 7)));
		assertEquals(0, stars(icon(map, 8)));
		assertEquals("unlock_level.png", texture(icon(map, 7)));
		// Level 8 is open with no saved stars, because max_normal_unlock_level 7 also opens the
		// level after it, just as 0 opens level 1 on a fresh map; level 9 stays locked.
		assertEquals("unlock_level.png", texture(icon(map, 8)));
		assertEquals("lock_level.png", texture(icon(map, 9)));
		assertEquals("big_unlock_level.png", texture(bigIcon(1)));
		assertEquals("big_lock_level.png", texture(bigIcon(2)));
		assertEquals(1f, red(map.backgroundParts[1].f(0)), 0);
		assertEquals(0.4f, red(map.backgroundParts[2].f(0)), 0.001);
		// With big level 1 open, region 1 and levels up to 17 are lit, while level 18 and region 2
		// stay dim.
		assertEquals(1f, red(icon(map, 17).sprite), 0);
		assertEquals(0.15f, red(icon(map, 18).sprite), 0.001);
	}

	@Test
	public void aPassedLevelUnlocksTheNextOnceBackOnTheMap() {
		BubbleApplication app = start();
		tap(384, 1000);
		LevelInfoDao.insertLevelInfo(1, 500, 2);
		// A new BubbleMapScene(1) is set after level 1's result is saved; after idle time the
		// unlock level reads 1 and level 2 opens.
		app.getSceneManager().setScene(new BubbleMapScene(1));
		idle(3);
		BubbleMapBackground map = map();
		assertEquals(1, app.getMaxNormalUnlockLevel());
		assertEquals(2, stars(icon(map, 1)));
		assertEquals("unlock_level.png", texture(icon(map, 2)));
		tapIcon(icon(map, 2));
		assertTrue(dialog() instanceof MenuPropShopDialog);
	}
}
