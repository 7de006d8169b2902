package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the "Found test ad id" warning. */
public final class WarningChannels {
    private WarningChannels() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel("warning_ads", "Warning ads", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
