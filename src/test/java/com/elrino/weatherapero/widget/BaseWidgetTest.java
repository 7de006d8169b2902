/*
 * Checks how BaseWidget records placed widget kinds in the "pref_weather" SharedPreferences. A
 * subclass with widget id 17 that draws nothing is enabled twice and then deleted, and the stored
 * JSON list is read after each step.
 */
package com.elrino.weatherapero.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseWidgetTest {

    /** A provider kind with the widget id 17, drawing nothing. */
    static final class Provider extends BaseWidget {
        @Override
        public int getWidgetId() {
            // 17 is the value expected, as the string "17", in the stored list below.
            return 17;
        }

        @Override
        public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                WeatherDatabaseDataSource databaseDataSource) {
        }
    }

    @Test
    public void placedWidgetKindIsListedAndRemovedWhenDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("pref_weather", Context.MODE_PRIVATE);
        Provider provider = new Provider();

        provider.onEnabled(context);
        // The second onEnabled checks for duplicates: the list must still hold a single "17".
        provider.onEnabled(context);
        assertEquals("[\"17\"]", prefs.getString("ID_APP_WIDGET_LIST_ADDED", ""));

        // The deleted app widget id is 1, not 17, yet the list empties, so the entry removed is
        // the provider's own getWidgetId value.
        provider.onDeleted(context, new int[] {1});
        assertEquals("[]", prefs.getString("ID_APP_WIDGET_LIST_ADDED", ""));
    }
}
