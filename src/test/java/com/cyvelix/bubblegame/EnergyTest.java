/*
 * Drives energy and notifications the way the device would: taps on the game's buttons, and alarms
 * fired through Robolectric's shadow alarm manager. The alarm and notification managers are read
 * by reflection from static fields of EnergyAndNotificationUtil. Each test runs in a time zone
 * where the clock shows ten in the morning, and the previous zone is restored afterwards.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import com.cyvelix.bubblegame.ui.dialog.BuyEnergyDialog;
import com.cyvelix.bubblegame.ui.dialog.EnergyIncreaseDialog;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.CommonSceneWrapper;
import org.anddev.andengine.ext.NumberEntity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * The cast of the field value to T in util is unchecked.
 */
@SuppressWarnings("unchecked")
public class EnergyTest extends GameTestCase {
	private static final long DAY = 24 * 3600 * 1000L;
	private final TimeZone zone = TimeZone.getDefault();

	/** The alarm and notification managers EnergyAndNotificationUtil took when its class loaded. */
	private static <T> T util(String field) {
		try {
			Field f = EnergyAndNotificationUtil.class.getDeclaredField(field);
			f.setAccessible(true);
			// get(null) because the fields are static.
			return (T) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private AlarmManager alarms() {
		return util("energyAlarmManager");
	}

	/** The dialog on top, if any. */
	private Object dialog() {
		Scene top = topScene();
		return top instanceof CommonSceneWrapper ? ((CommonSceneWrapper) top).getEntity() : null;
	}

	private ScheduledAlarm alarm(String action) {
		for (ScheduledAlarm alarm : shadowOf(alarms()).getScheduledAlarms()) {
			// Matched by the action of the intent the pending operation holds; null when none
			// matches.
			if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
				return alarm;
			}
		}
		return null;
	}

	/** Fires the alarm the way the system does: its broadcast reaches the manifest receiver. */
	private void fire(String action) {
		shadowOf(alarms()).fireAlarm(alarm(action));
		// Gives the main looper time to deliver and handle the broadcast.
		idle(0.1f);
	}

	private void press(float x, float y) {
		tap(x, y);
		idle(0.5f);
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) util("notificationManager")).getAllNotifications();
	}

	private static String text(Notification notification) {
		return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	/** The game reads the real clock: a time zone where it is now ten in the morning. */
	@Before
	public void tenInTheMorning() {
		// Milliseconds to add to the UTC time of day to reach 10:00, kept positive by adding DAY
		// before the modulo. At 06:00 UTC it is (36,000,000 - 21,600,000 + 86,400,000) %
		// 86,400,000 = 14,400,000, which is four hours.
		long offset = (10 * 3600 * 1000L - System.currentTimeMillis() % DAY + DAY) % DAY;
		// Offsets over half a day fold to negative, so twenty hours becomes minus four, keeping
		// the zone within twelve hours of UTC.
		TimeZone.setDefault(new SimpleTimeZone((int) (offset > DAY / 2 ? offset - DAY : offset), "ten"));
	}

	@After
	public void restoreTimeZone() {
		TimeZone.setDefault(zone);
	}

	private String energyTitle() {
		for (NumberEntity number : find(NumberEntity.class)) {
			// The energy figure is the number shown over the maximum of 15.
			if (number.getText().endsWith("/15")) {
				return number.getText();
			}
		}
		return null;
	}

	@Test
	public void energyButtonBuysTheIncreaseAndTheAlarmBringsEnergyBack() {
		BubbleApplication app = start();
		press(384, 640);
		app.setEnergy(5);
		assertEquals("5/15", energyTitle());
		// At 5 energy the refill alarm repeats every ten minutes.
		assertEquals(10 * 60 * 1000L, alarm(EnergyAndNotificationUtil.energyActionName).interval);

		// The energy button on the map; its dialog's buy button sits at 384, 900.
		press(380, 45);
		assertTrue(dialog() instanceof EnergyIncreaseDialog);
		press(384, 900);
		assertEquals(0, app.getMoney());
		assertEquals("0", moneyTitle());
		assertTrue(app.canBuyEnergy());
		// Buying the increase halves the refill interval to five minutes.
		assertEquals(5 * 60 * 1000L, alarm(EnergyAndNotificationUtil.energyActionName).interval);

		// One firing adds one energy, and the HUD title follows.
		fire(EnergyAndNotificationUtil.energyActionName);
		assertEquals(6, app.getEnergy());
		assertEquals("6/15", energyTitle());
	}

	@Test
	public void buyingEnergyIsRefusedWithoutMoney() {
		BubbleApplication app = start();
		press(384, 640);
		// 49 money is refused for both energy offers below.
		app.setMoney(49);
		app.setEnergy(5);
		press(380, 45);
		press(384, 900);
		assertTrue(dialog() instanceof NotEnoughMoneyDialog);
		assertFalse(app.canBuyEnergy());
		assertEquals(10 * 60 * 1000L, app.getEnergyInterval());
		assertEquals(49, app.getMoney());

		press(718, 621);
		// With this flag set, the same button opens BuyEnergyDialog instead.
		app.putBoolean("energy_increase_open", true);
		press(380, 45);
		assertTrue(dialog() instanceof BuyEnergyDialog);
		press(384, 900);
		assertTrue(dialog() instanceof NotEnoughMoneyDialog);
		assertEquals(5, app.getEnergy());
		assertEquals(49, app.getMoney());
	}

	@Test
	public void alarmFillsUpToTheMaxAndNotifiesOnceADayWhenFull() {
		BubbleApplication app = start();
		app.setEnergy(13);
		fire(EnergyAndNotificationUtil.energyActionName);
		assertEquals(14, app.getEnergy());
		assertTrue(notifications().isEmpty());

		// While in_game is set, reaching the maximum posts nothing.
		app.putBoolean("in_game", true);
		fire(EnergyAndNotificationUtil.energyActionName);
		assertEquals(15, app.getEnergy());
		assertTrue(notifications().isEmpty());

		app.putBoolean("in_game", false);
		fire(EnergyAndNotificationUtil.energyActionName);
		assertEquals(15, app.getEnergy());
		assertEquals(1, notifications().size());
		assertEquals(app.getString(R.string.full_energy_notification), text(notifications().get(0)));

		((NotificationManager) util("notificationManager")).cancelAll();
		// Firing again after the notice, even with it cleared, posts no second one the same day.
		fire(EnergyAndNotificationUtil.energyActionName);
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void playAgainNotificationComesThreeDaysAfterTheLastStart() {
		BubbleApplication app = start();
		fire(EnergyAndNotificationUtil.playGameActionName);
		assertTrue(notifications().isEmpty());

		// Moves the last start three days back so the next firing posts the play-again notice.
		app.putLong("play_game_time", app.getLong("play_game_time") - 3 * DAY);
		fire(EnergyAndNotificationUtil.playGameActionName);
		assertEquals(1, notifications().size());
		assertEquals(app.getString(R.string.play_game_notification), text(notifications().get(0)));
	}
}
