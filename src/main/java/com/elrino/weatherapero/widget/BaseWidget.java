/*
 * A base AppWidgetProvider shared by the app's widgets. onReceive first injects the fields through
 * AndroidInjection, and the getters rely on this because each throws while its field is still
 * null. An "ACTION_UPDATE_NOW" intent is turned into a standard update broadcast for every placed
 * instance of the subclass. onUpdate has the subclass draw each widget id, while onEnabled,
 * onDeleted and onUpdate each broadcast a "widget_action" intent carrying an event name and
 * getWidgetId(). onDeleted also removes that id from a JSON list kept in the "pref_weather"
 * preferences.
 */
package com.elrino.weatherapero.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import app.datastore.PreferenceDataSource;
import app.weather.core.WeatherRepository;
import dagger.android.AndroidInjection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timing.TimeUnits;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.Pair;

public abstract class BaseWidget extends AppWidgetProvider {
    public PreferenceDataSource preferenceDataSource;
    public CoroutineScope coroutineScope;
    public WeatherRepository weatherRepository;
    public WeatherDatabaseDataSource localDataSource;

    /**
     * The coroutine runs in the injected scope on the main dispatcher, and CityNameFetcher hands
     * the resulting string to onResult.
     */
    public final void getCityName(Function1<String, Unit> onResult) {
        CoroutineScope taskScope = getScope();
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        BuildersKt.launch(taskScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new CityNameFetcher(this, onResult).invoke(continuation));
    }

    /**
     * Same launch path as getCityName, but CityNameAndCountryFetcher produces the text.
     */
    public final void getCityNameAndCountryName(Function1<String, Unit> onResult) {
        CoroutineScope taskScope = getScope();
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        BuildersKt.launch(taskScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new CityNameAndCountryFetcher(this, onResult).invoke(continuation));
    }

    public final WeatherDatabaseDataSource getDatabaseDataSource() {
        WeatherDatabaseDataSource weatherDatabaseDataSource = this.localDataSource;
        if (weatherDatabaseDataSource != null) {
            return weatherDatabaseDataSource;
        }
        // Reached only when injection has not run; the call throws, so the following throw is
        // never hit.
        Intrinsics.throwUninitializedPropertyAccessException("databaseDataSource");
        throw null;
    }

    public final PreferenceDataSource getPreferenceDataSource() {
        PreferenceDataSource preferenceDataSource = this.preferenceDataSource;
        if (preferenceDataSource != null) {
            return preferenceDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceDataSource");
        throw null;
    }

    public final CoroutineScope getScope() {
        CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope != null) {
            return coroutineScope;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scope");
        throw null;
    }

    /**
     * This is one value per subclass, not per placed widget, and it is used as the key in
     * preferences and broadcasts.
     */
    public abstract int getWidgetId();

    public abstract void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, WeatherDatabaseDataSource databaseDataSource);

    public Class getWidgetClass() {
        return getClass();
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        int widgetId = getWidgetId();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_weather", 0);
        String stringInfoAppWidget = sharedPreferences.getString("ID_APP_WIDGET_LIST_ADDED", "");
        if (stringInfoAppWidget == null) {
            stringInfoAppWidget = "";
        }
        // For an empty string Gson returns null, which the check below replaces with an empty
        // list, so a first deletion does not fail.
        ArrayList arrayList = (ArrayList) new Gson().fromJson(stringInfoAppWidget, new TypeToken<ArrayList<String>>() {}.getType());
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // Ids are stored as strings, so the int is converted first. For example, stored ["3","5"]
        // with id 5 is written back as ["3"], and the preferences are written only when the id was
        // present.
        if (arrayList.contains(String.valueOf(widgetId))) {
            arrayList.remove(String.valueOf(widgetId));
            sharedPreferences.edit().putString("ID_APP_WIDGET_LIST_ADDED", new Gson().toJson(arrayList)).apply();
        }
        Intent intent = new Intent();
        intent.putExtras(BundleKt.bundleOf(new Pair("widget_action", "widget_deleted"), new Pair("widget_deleted_id", getWidgetId())));
        intent.setAction("widget_action");
        context.sendBroadcast(intent);
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onEnabled(Context context) {
        // TimeUnits gets the widget id before the widget_added broadcast is sent.
        TimeUnits.handleEnabled(getWidgetId(), context);
        Intent intent = new Intent();
        intent.putExtras(BundleKt.bundleOf(new Pair("widget_action", "widget_added"), new Pair("widget_add_id", getWidgetId())));
        intent.setAction("widget_action");
        context.sendBroadcast(intent);
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection happens before super.onReceive routes standard actions to onUpdate and the
        // other callbacks, so the injected fields are set when they run.
        AndroidInjection.inject(this, context);
        if (intent != null && "ACTION_UPDATE_NOW".equals(intent.getAction())) {
            Intent intent2 = new Intent(context, getClass());
            // This carries the ids of every placed widget of this provider class, so
            // AppWidgetProvider routes the broadcast to onUpdate for all of them. The toast uses
            // duration 0, which is LENGTH_SHORT.
            intent2.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            intent2.putExtra("appWidgetIds", appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass())));
            context.sendBroadcast(intent2);
            Toast.makeText(context, context.getText( R.string.data_widget_updated), 0).show();
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The intent is built first but sent only after every widget has been redrawn.
        Intent intent = new Intent();
        intent.putExtras(BundleKt.bundleOf(new Pair("widget_action", "widget_updated"), new Pair("widget_updated_id", getWidgetId())));
        intent.setAction("widget_action");
        TimeUnits.handleUpdate(context, this);
        for (int appWidgetId : appWidgetIds) {
            // getDatabaseDataSource is called for each id and throws if injection did not run
            // first.
            updateAppWidget(context, appWidgetManager, appWidgetId, getDatabaseDataSource());
        }
        context.sendBroadcast(intent);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
