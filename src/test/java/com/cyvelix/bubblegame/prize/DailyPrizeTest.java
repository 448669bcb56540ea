/*
 * Checks the daily prize. The first start shows "You won 50 gold!", pays 50 and shows it in the
 * title, and closing the dialog pays nothing more. BubblePrizeUtil.takeDailyPrize pays 50 times
 * the number of days in a row, returns null for a second take on the same day, and drops back to
 * 50 after a missed day.
 */
package com.cyvelix.bubblegame.prize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.ui.BubbleTitleEntity;
import com.cyvelix.bubblegame.ui.TextImage;
import com.cyvelix.bubblegame.ui.dialog.PrizeDialog;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.ext.CameraSceneWrapper;
import org.anddev.andengine.ext.NumberEntity;
import org.junit.Test;

public class DailyPrizeTest extends GameTestCase {
	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000.
	 */
	static final long DAY = 86400000L;

	/**
	 * Returns e itself if it matches, otherwise the first match found depth first among its
	 * children; a value that is not an Entity has no children to search.
	 */
	static <T> T first(Object e, Class<T> type) {
		if (type.isInstance(e)) {
			return type.cast(e);
		}
		for (int i = 0; e instanceof Entity && i < ((Entity) e).K(); i++) {
			T found = first(((Entity) e).f(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void firstStartOfTheDayShowsThePrizeAndPaysIt() {
		BubbleApplication app = start();
		PrizeDialog dialog = (PrizeDialog) ((CameraSceneWrapper) topScene()).getEntity();
		assertEquals("You won 50 gold!", first(dialog, TextImage.class).getText());
		assertEquals(50, app.getMoney());
		assertEquals("50", first(find(BubbleTitleEntity.class).get(0), NumberEntity.class).getText());
		tap(384, 1000);
		assertNull(scene().X());
		assertEquals(50, app.getMoney());
	}

	@Test
	public void prizeGrowsWithDaysInARowAndIsPaidOncePerDay() {
		BubbleApplication app = BubbleApplication.getInstance();
		long day1 = 1700000000000L;
		assertEquals(50, BubblePrizeUtil.takeDailyPrize(day1).getGold());
		// One second later is still the same day, so the take returns null.
		assertNull(BubblePrizeUtil.takeDailyPrize(day1 + 1000));
		assertEquals(100, BubblePrizeUtil.takeDailyPrize(day1 + DAY).getGold());
		BubblePrizeUtil.PrizeInfo third = BubblePrizeUtil.takeDailyPrize(day1 + 2 * DAY);
		assertEquals(150, third.getGold());
		assertEquals(3, third.getDays());
		assertEquals(3, BubblePrizeUtil.getPrizeCount());
		// Taking at day1 + 4 days skips a day, so the streak resets to 1 and the prize to 50.
		assertEquals(50, BubblePrizeUtil.takeDailyPrize(day1 + 4 * DAY).getGold());
		assertEquals(1, BubblePrizeUtil.getPrizeCount());
		// 50 + 100 + 150 + 50 = 350.
		assertEquals(350, app.getMoney());
	}
}
