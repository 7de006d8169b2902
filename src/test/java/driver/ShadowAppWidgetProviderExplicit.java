package driver;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.atomic.AtomicBoolean;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBroadcastReceiver;

/**
 * Host fix: Robolectric delivers a broadcast that names its receiver class (an explicit APPWIDGET_UPDATE for one
 * provider, with that provider's widget ids) to every receiver whose filter has the action, so each widget
 * provider would redraw the other providers' widgets. The system delivers it to the named class alone.
 */
@Implements(AppWidgetProvider.class)
public class ShadowAppWidgetProviderExplicit extends ShadowBroadcastReceiver {
    @RealObject private AppWidgetProvider realProvider;

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        if (intent.getComponent() != null && !intent.getComponent().getClassName().equals(realProvider.getClass().getName())) return;
        super.onReceive(context, intent, abort);
    }
}
