package driver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The device has one alarm service, while Robolectric keeps the alarms of each AlarmManager (one per context:
 * an activity, a locale context) apart. Every AlarmManager here hands its alarms to the application's, which
 * the driver's alarms and fire commands read.
 */
@Implements(AlarmManager.class)
public class ShadowSharedAlarmManager extends ShadowAlarmManager {
    private static AlarmManager shared() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    @Implementation
    @Override
    protected void setAlarmClock(AlarmManager.AlarmClockInfo info, PendingIntent operation) {
        if (Shadow.extract(shared()) == this) super.setAlarmClock(info, operation);
        else shared().setAlarmClock(info, operation);
    }

    @Implementation
    @Override
    protected void cancel(PendingIntent operation) {
        if (Shadow.extract(shared()) == this) super.cancel(operation);
        else shared().cancel(operation);
    }
}
