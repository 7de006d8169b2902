package driver;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Host fix: Robolectric's AppWidgetManager shadow applies updates addressed by widget id only, while an update
 * addressed by provider (updateAppWidget(ComponentName, RemoteViews)), which the system delivers to every
 * widget of that provider, reaches no widget. This shadow delivers it to the provider's widgets.
 */
@Implements(AppWidgetManager.class)
public class ShadowAppWidgetManagerByProvider extends ShadowAppWidgetManager {
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
