package com.cyvelix.bubblegame;

import java.util.Calendar;

/**
 * Calendar-day helpers for the energy and reminder alarms.
 */
public final class DateUtil {
	private DateUtil() {
	}

	private static long startOfDay(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * Whole calendar days from the earlier to the later time, never negative.
	 */
	public static int daysBetween(long time1, long time2) {
		long days = Math.round((startOfDay(Math.max(time1, time2)) - startOfDay(Math.min(time1, time2))) / 86400000.0);
		return (int) days;
	}

	public static int getHour(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}
}
