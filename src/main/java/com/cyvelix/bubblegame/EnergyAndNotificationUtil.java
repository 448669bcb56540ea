/*
 * Keeps the player's stored energy and drives two repeating alarms: one adds energy and may post a
 * full-energy notification, the other may post a reminder to play. The schedule methods register
 * broadcast PendingIntents whose actions are the package-scoped names below, and the receive
 * methods act on those broadcasts. Both read and write counters, timestamps and the in_game flag
 * through BubbleApplication's key-value store. Every static field is built when the class loads,
 * so BubbleApplication.getInstance() must already return the application by then.
 */
package com.cyvelix.bubblegame;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.anddev.andengine.ext.AndLog;

public class EnergyAndNotificationUtil {	
	public static final String packageName = BubbleApplication.getInstance().getPackageName();
	/**
	 * Action names carry the package prefix, and the intents are also given setPackage, so the
	 * broadcasts are delivered only inside this app.
	 */
	public static final String energyActionName = packageName + ".energy_action";
	public static final String playGameActionName = packageName + ".play_game_action";
		
	private static final AlarmManager energyAlarmManager = (AlarmManager)BubbleApplication.getInstance().getSystemService(
			Context.ALARM_SERVICE);
	private static final AlarmManager playGameAlarmManager = (AlarmManager)BubbleApplication.getInstance().getSystemService(
			Context.ALARM_SERVICE);
	private static final NotificationManager notificationManager = (NotificationManager)BubbleApplication.getInstance().
			getSystemService(Context.NOTIFICATION_SERVICE);
	/**
	 * One Notification per kind is created at class load and reused; each post rewrites its flags
	 * and event info, while its timestamp stays the load time.
	 */
	private static final Notification energyNotification =  new Notification(
			R.drawable.notification_flower_small, BubbleApplication.getInstance().getString(R.string.app_name), 
			System.currentTimeMillis());
	private static final Notification playGameNotification = new Notification(
			R.drawable.notification_flower_small, BubbleApplication.getInstance().getString(R.string.app_name), 
			System.currentTimeMillis());
	
	public static int getEnergy() {
		return BubbleApplication.getInstance().getInt("energy");
	}
	
	/**
	 * Adds to the stored energy and clamps the sum at MAX_ENERGY; for example, energy 4 plus 3
	 * stores whichever is smaller of 7 and MAX_ENERGY.
	 */
	public static void addEnergy(int energy) {
		int totalEnergy = getEnergy() + energy;
		if (totalEnergy > BubbleApplication.MAX_ENERGY) {
			totalEnergy = BubbleApplication.MAX_ENERGY;
		}
		BubbleApplication.getInstance().setEnergy(totalEnergy);
		AndLog.b("EnergyAndNotificationUtil", "当前活力值 ：" + getEnergy());
	}
	
	/**
	 * time is wall-clock milliseconds for RTC_WAKEUP, and the alarm repeats every
	 * getEnergyInterval() milliseconds after it. FLAG_CANCEL_CURRENT cancels any earlier
	 * PendingIntent with request code 10 before the new one is made.
	 */
	public static void scheduleEnergyAlarm(long time) {
		Intent intent = new Intent(EnergyAndNotificationUtil.energyActionName).setPackage(packageName);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				BubbleApplication.getInstance(), 10, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		energyAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, BubbleApplication.getInstance().getEnergyInterval(), 
				pendingIntent);
	}

	public static void receiveEnergyAlarm(Context context) {
		// receiver_count only tallies how many energy broadcasts have arrived; nothing else here
		// reads it.
		BubbleApplication.getInstance().putInt(
				"receiver_count", 
				BubbleApplication.getInstance().getInt(
						"receiver_count") + 1);		
		if (AndLog.a) {
			AndLog.b("EnergyAndNotificationUtil", "receiveEnergyAlarm ... count is " 
					+ BubbleApplication.getInstance().getInt("receiver_count"));
		}
		
		// Each alarm grants exactly one energy, still clamped by addEnergy.
		EnergyAndNotificationUtil.addEnergy(1);
		int currentEnergy = EnergyAndNotificationUtil.getEnergy();
		boolean inGame = BubbleApplication.getInstance().getBoolean("in_game");
		long currentTime = System.currentTimeMillis();
		BubbleApplication.getInstance().putLong("energy_last_time", currentTime);
		
		// dayCount compares now with the time of the last full-energy notification, stored under
		// the key energy_notification_tiem exactly as spelled.
		int dayCount = DateUtil.daysBetween(currentTime, 
				BubbleApplication.getInstance().getLong("energy_notification_tiem"));
		if (AndLog.a) {
			AndLog.b("EnergyAndNotificationUtil", 
					"receive energy alarm ... is in game is " + inGame + 
					", day count is " + dayCount + ", current energy is " + currentEnergy);
		}
		
		// show notification
		if (!inGame && currentEnergy == BubbleApplication.MAX_ENERGY 
				&& dayCount != 0 && isNotificationHour(currentTime)) {
			// All four conditions must hold: not in a game, energy exactly at MAX_ENERGY, a
			// non-zero dayCount, and an hour from 8 to 21. Saving the time here is what the next
			// alarm's dayCount measures from.
			BubbleApplication.getInstance().putLong("energy_notification_tiem", currentTime);
			Intent intent = new Intent(context, BubbleGameActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(BubbleApplication.getInstance(), 
					10, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			// FLAG_AUTO_CANCEL dismisses the notification when it is tapped, and the tap opens
			// BubbleGameActivity.
			energyNotification.flags = Notification.FLAG_AUTO_CANCEL;
			energyNotification.setLatestEventInfo(context, 
					context.getString(R.string.app_name), 
					context.getString(R.string.full_energy_notification), pendingIntent);
			EnergyAndNotificationUtil.notificationManager.notify(10, energyNotification);
			AndLog.b("EnergyAndNotificationUtil", "show notification");
		}
	}
	
	/**
	 * 259200000 ms is 3 × 24 × 3600 × 1000, three days. The first trigger time is saved as
	 * play_game_time, which receivePlayGameAlarm measures from.
	 */
	public static void schedulePlayGameAlarm(long time) {
		Intent intent = new Intent(EnergyAndNotificationUtil.playGameActionName).setPackage(packageName);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				BubbleApplication.getInstance(), 11, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		playGameAlarmManager.setRepeating(
				AlarmManager.RTC_WAKEUP, time, 259200000L, 
				pendingIntent);
		BubbleApplication.getInstance().putLong("play_game_time", time);
	}
	
	public static void receivePlayGameAlarm(Context context) {
		// 3 day
		if (System.currentTimeMillis() - BubbleApplication.getInstance().getLong("play_game_time") 
				>= 259200000L) {
			// Acts only once three days have passed since play_game_time. If the alarm fires right
			// at the stored time T, the difference is about 0 and nothing happens; the repeat at T
			// plus three days passes the test.
			boolean inGame = BubbleApplication.getInstance().getBoolean("in_game");
			AndLog.b("EnergyAndNotificationUtil", "receive play game alarm ... in game is " + inGame);
			// The timestamp is reset whether or not a game is running, so a reminder skipped
			// during a game waits another full three days.
			BubbleApplication.getInstance().putLong("play_game_time", 
					System.currentTimeMillis());
									
			if (!inGame) {
				AndLog.b("EnergyAndNotificationUtil", "receive play game alarm ... in game 2 is " + inGame);
				Intent intent = new Intent(context, BubbleGameActivity.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(BubbleApplication.getInstance(), 
						11, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				EnergyAndNotificationUtil.playGameNotification.flags = Notification.FLAG_AUTO_CANCEL;
				EnergyAndNotificationUtil.playGameNotification.setLatestEventInfo(context, 
						context.getString(R.string.app_name), 
						context.getString(R.string.play_game_notification), pendingIntent);
				EnergyAndNotificationUtil.notificationManager.notify(10, playGameNotification);
			}
		}
	}
	
	/**
	 * consumeEnergy subtracts the same 3 without any check, so its precondition is that this
	 * returns true; otherwise the stored value drops below zero.
	 */
	public static boolean hasEnoughEnergy() {
		return getEnergy() >= 3;
	}
	
	public static void consumeEnergy() {
		BubbleApplication.getInstance().setEnergy(
				getEnergy() - 3);
		AndLog.b("EnergyAndNotificationUtil", "当前活力值 ：" + getEnergy());
	}
	
	/**
	 * Accepts hours 8 through 21 as given by DateUtil.getHour, so 21:59 qualifies and 22:00 does
	 * not.
	 */
	private static boolean isNotificationHour(long currentTime) {
		int hour = DateUtil.getHour(currentTime);
		if (hour >= 8 && hour < 22) {
			return true;
		} else {
			return false;
		}
	}
}
