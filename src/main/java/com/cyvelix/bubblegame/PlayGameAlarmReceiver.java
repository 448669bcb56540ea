package com.cyvelix.bubblegame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the three-day play-again alarm scheduled by EnergyAndNotificationUtil.schedulePlayGameAlarm. */
public class PlayGameAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		EnergyAndNotificationUtil.receivePlayGameAlarm(context);
	}
}
