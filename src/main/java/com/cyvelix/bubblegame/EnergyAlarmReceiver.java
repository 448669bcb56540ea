package com.cyvelix.bubblegame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the repeating energy alarm scheduled by EnergyAndNotificationUtil.scheduleEnergyAlarm. */
public class EnergyAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		EnergyAndNotificationUtil.receiveEnergyAlarm(context);
	}
}
