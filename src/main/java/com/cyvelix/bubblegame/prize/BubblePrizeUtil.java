package com.cyvelix.bubblegame.prize;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.billing.BillingFacade;

import java.util.Calendar;
import java.util.Random;

/**
 * Continuous-play prize: gold once a day, more for each day played in a row, and up to three prize
 * bubbles for the levels of that day.
 */
public class BubblePrizeUtil {

	/** Gold for the 1st, 2nd, ... day in a row; later days get the last entry. */
	public static final int[] dailyGold = { 50, 100, 150, 200, 300 };

	private static final Random random = new Random();

	/**
	 * Pays the prize of the first start on a new day and returns it; null when today is already paid.
	 */
	public static PrizeInfo takeDailyPrize(long now) {
		final BubbleApplication app = BubbleApplication.getInstance();
		final long today = dayNumber(now);
		final long lastDay = app.getLong("prize_last_day");
		if (lastDay == today) {
			return null;
		}
		final int days = lastDay == today - 1 ? app.getInt("prize_days") + 1 : 1;
		final int gold = dailyGold[Math.min(days, dailyGold.length) - 1];
		app.putLong("prize_last_day", today);
		app.putInt("prize_days", days);
		app.putInt("prize_bubbles", Math.min(days, 3));
		BillingFacade.getInstance().addMoney(gold);
		return new PrizeInfo(gold, days, now);
	}

	/** Local calendar day, counted from the epoch. */
	static long dayNumber(long time) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return (time + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L;
	}

	public static int getPrizeCount() {
		return BubbleApplication.getInstance().getInt("prize_bubbles");
	}

	public static void consumePrize() {
		final int count = getPrizeCount();
		if (count > 0) {
			BubbleApplication.getInstance().putInt("prize_bubbles", count - 1);
		}
	}

	/** One of the board's colours. */
	public static BubbleType pickPrizeType(int[] colorSet) {
		return BubbleType.fromId(colorSet[random.nextInt(colorSet.length)]);
	}

	public static class PrizeInfo {
		private final int gold;
		private final int days;
		private final long time;

		public PrizeInfo(int gold, int days, long time) {
			this.gold = gold;
			this.days = days;
			this.time = time;
		}

		public int getGold() {
			return gold;
		}

		public int getDays() {
			return days;
		}

		public long getTime() {
			return time;
		}
	}
}
