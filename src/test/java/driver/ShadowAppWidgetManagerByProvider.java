package driver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.widget.RemoteViews;
import com.android.internal.appwidget.IAppWidgetService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host fixes: the placed widgets are one list for every AppWidgetManager instance. Robolectric's AppWidgetManager shadow applies updates addressed by widget id only, while an update
 * addressed by provider (updateAppWidget(ComponentName, RemoteViews)), which the system delivers to every
 * widget of that provider, reaches no widget. This shadow delivers it to the provider's widgets.
 * It also plays the launcher's part in pinning: requestPinAppWidget leaves the request with the launcher, and
 * acceptPinRequests places each widget asked for and sends the request's callback with the new widget id.
 */
@Implements(AppWidgetManager.class)
public class ShadowAppWidgetManagerByProvider extends ShadowAppWidgetManager {
    private static final List<Object[]> pinRequests = new ArrayList<>();
    private static final Map<Integer, Object> widgets = new HashMap<>();

    // The system has one widget service; Robolectric keeps the placed widgets per AppWidgetManager, and a context
    // made by createConfigurationContext (the app's locale) gets its own manager, so all of them share one list.
    @Implementation
    protected void __constructor__(Context context, IAppWidgetService service) {
        super.__constructor__(context, service);
        ReflectionHelpers.setField(ShadowAppWidgetManager.class, this, "widgetInfos", widgets);
    }

    @Resetter
    public static void reset() {
        ShadowAppWidgetManager.reset();
        widgets.clear();
        pinRequests.clear();
    }

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    @Implementation
    protected boolean requestPinAppWidget(ComponentName provider, Bundle extras, PendingIntent callback) {
        if (!isRequestPinAppWidgetSupported()) return false;
        pinRequests.add(new Object[] {provider, callback});
        return true;
    }

    /** The launcher accepts every waiting pin request; returns the providers placed. */
    public List<ComponentName> acceptPinRequests() throws Exception {
        List<ComponentName> placed = new ArrayList<>();
        while (!pinRequests.isEmpty()) {
            Object[] request = pinRequests.remove(0);
            ComponentName provider = (ComponentName) request[0];
            int id = place(provider);
            placed.add(provider);
            if (request[1] != null) {
                ((PendingIntent) request[1]).send(RuntimeEnvironment.getApplication(), 0,
                        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            }
        }
        return placed;
    }

    /** Places a widget of the provider with its initial layout: APPWIDGET_ENABLED for the provider's first one, then APPWIDGET_UPDATE. */
    @SuppressWarnings("unchecked")
    public int place(ComponentName provider) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Class<? extends AppWidgetProvider> type = (Class<? extends AppWidgetProvider>) Class.forName(provider.getClassName());
        boolean first = getAppWidgetIds(provider).length == 0;
        // createWidget sends APPWIDGET_ENABLED once per process; the system sends it for each provider's first widget.
        ReflectionHelpers.setStaticField(ShadowAppWidgetManager.class, "isWidgetsEnabled", true);
        if (first) type.getConstructor().newInstance().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        return createWidget(type, initialLayout(app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)));
    }

    private static int initialLayout(ActivityInfo receiver) throws Exception {
        int xml = receiver.metaData == null ? 0 : receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        if (xml == 0) return 0;
        try (XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(xml)) {
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlResourceParser.START_TAG && parser.getName().equals("appwidget-provider")) {
                    return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                }
            }
        }
        return 0;
    }
}
