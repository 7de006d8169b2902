package com.facebook.applinks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Alarm helpers of the weather alert receivers: one broadcast alarm per receiver class and
 * request code.
 */
public final class b_2 {
    private b_2() {
    }

    private static PendingIntent alarmIntent(Context context, Class<?> receiver, String action, int requestCode) {
        Intent intent = new Intent(context, receiver);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Cancels the receiver's alarm under this request code. */
    public static void N(Context context, Class<?> receiver, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, receiver);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    /** Arms the receiver with this action at atMillis (an alarm clock, so it fires while idle). */
    public static void j0(Context context, Class<?> receiver, String action, int requestCode, long atMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = alarmIntent(context, receiver, action, requestCode);
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(atMillis, pendingIntent), pendingIntent);
    }
}
