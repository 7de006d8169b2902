package com.facebook.applinks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.app.Activity;

import app.ads2.AdManager;
import app.ads4.RewardWrapper;
import app.util.RewardedAdLoadCallback2;

/**
 * Alarm helpers of the weather alert receivers: one broadcast alarm per receiver class and
 * request code. Also the rewarded slots, filled by RewardedAdLoadCallback2(kind): 0 = c_3
 * (Notification Pro), other = e_3 (widget themes); d_3 is true while the Notification Pro reward
 * is loading; b counts the Notification Pro taps made without a reward.
 */
public final class b_2 {
    public static int b;
    public static RewardWrapper c_3;
    public static boolean d_3;
    public static RewardWrapper e_3;

    private b_2() {
    }

    private static String actionKey(Class<?> receiver, int requestCode) {
        return receiver.getName() + "#" + requestCode;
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
        intent.setAction(context.getSharedPreferences("b_2_alarm_actions", Context.MODE_PRIVATE)
                .getString(actionKey(receiver, requestCode), null));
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
        context.getSharedPreferences("b_2_alarm_actions", Context.MODE_PRIVATE).edit()
                .putString(actionKey(receiver, requestCode), action).apply();
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(atMillis, pendingIntent), pendingIntent);
    }

    /** Loads the Notification Pro reward into c_3. */
    public static void g0(Activity activity) {
        c_3 = new RewardWrapper();
        d_3 = true;
        AdManager.getInstance().loadRewardedWithCallback(activity, "YOUR_REWARD_NOTI_AD_UNIT_ID", new RewardedAdLoadCallback2(0));
    }
}
