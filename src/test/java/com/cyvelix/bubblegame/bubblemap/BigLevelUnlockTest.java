/*
 * Tests unlocking big level 1 once levels 1 to 5 are passed. startAfterFirstRegion saves the star
 * counts and max_normal_unlock_level 5, starts the game, closes the prize and scrolls the map to
 * its left edge. With five stars, a tap on the big icon unlocks it at once, shows AcornsDialog,
 * and lights region 1 and level 6. With four stars, UnlockBigLevelDialog asks for money: 49 is not
 * enough and changes nothing, while 60 pays and unlocks.
 */
package com.cyvelix.bubblegame.bubblemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.ui.CloseButton;
import com.cyvelix.bubblegame.ui.dialog.AcornsDialog;
import com.cyvelix.bubblegame.ui.dialog.MenuPropShopDialog;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;
import com.cyvelix.bubblegame.ui.dialog.UnlockBigLevelDialog;

import org.anddev.andengine.ext.widget.AndButton3;
import org.junit.Test;

public class BigLevelUnlockTest extends MapTestCase {

	/** Levels 1 to 5 passed with the given stars; the map scrolled back to its left edge. */
	BubbleApplication startAfterFirstRegion(int... stars) {
		BubbleApplication app = BubbleApplication.getInstance();
		// Written before start(), so the map is built with levels up to 5 already open.
		app.putInt("max_normal_unlock_level", 5);
		for (int i = 0; i < stars.length; i++) {
			// stars[i] is saved for level i + 1, with a score of 100.
			LevelInfoDao.insertLevelInfo(i + 1, 100, stars[i]);
		}
		start();
		tap(384, 1000);
		// A drag from x 50 to x 750 scrolls the map back to its left edge.
		drag(50, 850, 750, 850);
		return app;
	}

	@Test
	public void enoughStarsUnlockTheBigLevelAndItsFirstLevel() {
		BubbleApplication app = startAfterFirstRegion(1, 1, 1, 1, 1);
		BubbleMapBackground map = map();
		// Level 6 is drawn but opens no dialog while big level 1 is locked.
		tapIcon(icon(map, 6));
		assertEquals(null, dialog());

		tapIcon(bigIcon(1));
		assertEquals(1, app.getMaxBigUnlockLevel());
		assertTrue(dialog() instanceof AcornsDialog);
		// The AcornsDialog goes away on its own within 5 s of idle time.
		idle(5);
		assertEquals(null, dialog());
		// A red value of 1 means lit; dimmed regions and icons have lower values.
		assertEquals(1f, red(map.backgroundParts[1].f(0)), 0);
		assertEquals(1f, red(icon(map, 6).sprite), 0);
		assertEquals("unlock_level.png", texture(icon(map, 6)));
		tapIcon(icon(map, 6));
		assertTrue(dialog() instanceof MenuPropShopDialog);
	}

	@Test
	public void tooFewStarsOfferTheUnlockForMoney() {
		BubbleApplication app = startAfterFirstRegion(3, 0, 1);
		app.setMoney(49);
		tapIcon(bigIcon(1));
		assertTrue(dialog() instanceof UnlockBigLevelDialog);
		// exactly set to true picks a plain AndButton3, not a subclass such as CloseButton.
		tapButton(dialog(), AndButton3.class, true);
		assertTrue(dialog() instanceof NotEnoughMoneyDialog);
		assertEquals(0, app.getMaxBigUnlockLevel());
		assertEquals(49, app.getMoney());

		tapButton(dialog(), CloseButton.class, false);
		assertEquals(null, dialog());
		app.setMoney(60);
		tapIcon(bigIcon(1));
		tapButton(dialog(), AndButton3.class, true);
		assertEquals(1, app.getMaxBigUnlockLevel());
		// 60 - 10 means the unlock costs 50, so 49 was one short.
		assertEquals(10, app.getMoney());
		assertTrue(dialog() instanceof AcornsDialog);
	}
}
