/*
 * Maps weather condition codes such as "01d" or "10n" to drawables and description strings,
 * converts and formats temperatures and times, builds a daily alert text from UV index,
 * air-quality value and weather id, and asks placed home-screen widgets to refresh. Most icon
 * lookups first ask isNightTime, which compares the clock with 06:00 and 17:59 of today as built
 * by getEpochMillisOfToday, so the same code can yield a day or a night drawable depending on when
 * it is called. getWidgetIcon and getWeatherDescription ignore the clock, and getGradientIcon
 * takes the day/night choice as an argument. Temperature helpers treat their input as Celsius and
 * convert to Fahrenheit only for the unit "imperial". Every member is static and no fields are
 * kept, so calls share only the preferences, settings store and clock they read.
 */
package com.elrino.weatherapero.utils;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.network.model.Temp;

import app.helpers.MiscHelpers;

import settings.SettingsStore;

import timing.TimeUnits;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.List;

/**
 * Holds only static methods and no fields, so one call never affects another except through
 * SharedPreferences, SettingsStore, TimeUnits and the system clock, which these methods read or
 * notify.
 */
public final class WeatherUtils {

    /**
     * Treats d10 as Celsius. With unitType exactly "imperial" (case-sensitive) it returns
     * Fahrenheit, e.g. 21.5 becomes 21.5*1.8+32 = 70.7, rounded to 71. Any other string, "metric"
     * or an unknown one alike, returns d10 rounded, e.g. 21.5 becomes 22 because roundToInt rounds
     * halves toward positive infinity. A null unitType throws at the parameter check, and a NaN
     * d10 makes roundToInt throw. formatTemperature does the same arithmetic but reads the unit
     * itself.
     */
    public static int roundTemperature(double d10, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "unitType");
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "imperial")) {
            return kotlin.math.MathKt.roundToInt((d10 * 1.8d) + 32.0d);
        }
        return kotlin.math.MathKt.roundToInt(d10);
    }

    /**
     * Builds an explicit broadcast with the standard widget update action, addressed to the
     * provider class cls, so the receiver handles it as a normal widget update. The broadcast is
     * sent whatever the number of ids found for that provider.
     */
    public static void sendWidgetUpdateBroadcast(android.content.Context context, java.lang.Class cls) {
        android.content.Intent intent = new android.content.Intent(context, (java.lang.Class<?>) cls);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        // The ids come from the same class the intent targets, so each provider only receives the
        // ids of its own placed instances, under the extra key the widget framework uses for
        // update ids.
        intent.putExtra("appWidgetIds", android.appwidget.AppWidgetManager.getInstance(context).getAppWidgetIds(new android.content.ComponentName(context, (java.lang.Class<?>) cls)));
        context.sendBroadcast(intent);
    }

    /**
     * Sends one separate update broadcast to each of the fourteen provider classes listed below,
     * one sendWidgetUpdateBroadcast call per class. A provider class that is not in this list gets
     * no refresh from this method.
     */
    public static void updateAllWidgets(android.content.Context context) {
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeather7.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeather1.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeatherBackground1.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeather2.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeatherBackground2.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeather3.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeatherBackground3.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeather4.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeatherBackground4.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeather6.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeather5.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeatherBackground7.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeatherBackground6.class);
        sendWidgetUpdateBroadcast(context, com.elrino.weatherapero.widget.WidgetWeatherBackground5.class);
    }

    /**
     * Redraws nothing; it only records the placed widget kind (TimeUnits.handleEnabled), and only when at least one instance of
     * cls is placed.
     */
    public static void updateWidget(android.content.Context context, java.lang.Class cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Asks the widget manager which instances of cls are placed right now; the answer decides
        // whether anything is recorded below.
        int[] appWidgetIds = android.appwidget.AppWidgetManager.getInstance(context).getAppWidgetIds(new android.content.ComponentName(context, (java.lang.Class<?>) cls));
        // A null or empty id array means no instance of cls is placed, so handleEnabled is not
        // called at all.
        if (appWidgetIds != null && !(appWidgetIds.length == 0)) {
            // Maps the class to a code for TimeUnits.handleEnabled: WidgetWeather1 gives 13,
            // rising by one up to WidgetWeather6 giving 18. WidgetWeather7 also gives 18, and any
            // other class, including every Background variant, passes -1.
            TimeUnits.handleEnabled(kotlin.jvm.internal.Intrinsics.areEqual(cls, com.elrino.weatherapero.widget.WidgetWeather1.class) ? 13 : kotlin.jvm.internal.Intrinsics.areEqual(cls, com.elrino.weatherapero.widget.WidgetWeather2.class) ? 14 : kotlin.jvm.internal.Intrinsics.areEqual(cls, com.elrino.weatherapero.widget.WidgetWeather3.class) ? 15 : kotlin.jvm.internal.Intrinsics.areEqual(cls, com.elrino.weatherapero.widget.WidgetWeather4.class) ? 16 : kotlin.jvm.internal.Intrinsics.areEqual(cls, com.elrino.weatherapero.widget.WidgetWeather5.class) ? 17 : kotlin.jvm.internal.Intrinsics.areEqual(cls, com.elrino.weatherapero.widget.WidgetWeather6.class) ? 18 : kotlin.jvm.internal.Intrinsics.areEqual(cls, com.elrino.weatherapero.widget.WidgetWeather7.class) ? 18 : -1, context);
        }
    }

    /**
     * Picks a small notification background for an icon code. Day or night comes from isNightTime,
     * not from the code's d/n suffix, so "01d" at night gets the full-moon image. Night table: 01
     * gives the full moon, 02 few clouds, 03 scattered, 04 broken, 09 and 10 rain, 11 thunder, 13
     * snow, and anything else, such as 50d, falls back to few clouds night. A null code throws a
     * NullPointerException at hashCode.
     */
    public static int getNotificationIcon(String str) {
        if (isNightTime()) {
            // Dispatch is on String.hashCode with an equals check inside most cases; a different
            // string that happens to share a case's hash fails the check and gets the fallback
            // drawable instead of the case's own.
            switch (str.hashCode()) {
                case 47747:
                    if (!str.equals("01d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    // The 01 cases break out of the switch instead of returning, which is how
                    // clear-sky codes reach the full-moon return after it.
                    break;
                case 47757:
                    if (!str.equals("01n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    break;
                // The 02 cases return without an equals check, which is harmless because their
                // drawable is the same as the night fallback.
                case 47778:
                    return R.drawable.img_bg_noti_few_cloud_night_small;
                case 47788:
                    return R.drawable.img_bg_noti_few_cloud_night_small;
                case 47809:
                    if (!str.equals("03d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_scart_cloud_night_small;
                case 47819:
                    if (!str.equals("03n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_scart_cloud_night_small;
                case 47840:
                    if (!str.equals("04d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_broken_cloud_night_small;
                case 47850:
                    if (!str.equals("04n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_broken_cloud_night_small;
                case 47995:
                    if (!str.equals("09d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small;
                case 48005:
                    if (!str.equals("09n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small;
                case 48677:
                    if (!str.equals("10d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small;
                case 48687:
                    if (!str.equals("10n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small;
                case 48708:
                    if (!str.equals("11d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_thunder_night_small;
                case 48718:
                    if (!str.equals("11n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_thunder_night_small;
                case 48770:
                    if (!str.equals("13d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_snowy_night_small;
                case 48780:
                    if (!str.equals("13n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small;
                    }
                    return R.drawable.img_bg_noti_snowy_night_small;
                default:
                    return R.drawable.img_bg_noti_few_cloud_night_small;
            }
            // Reached only through the break of the 01d or 01n case above.
            return R.drawable.img_bg_noti_night_full_moon_small;
        }
        // Day table: 01 gives sunny through the break, 02 few clouds day, 03 scattered, 04 broken
        // cloud, 09 and 10 rain, 11 thunder, 13 snow, and anything else falls back to scattered
        // cloud day.
        switch (str.hashCode()) {
            case 47747:
                if (!str.equals("01d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                break;
            case 47757:
                if (!str.equals("01n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                break;
            case 47778:
                if (!str.equals("02d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_few_cloud_day_small;
            case 47788:
                if (!str.equals("02n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_few_cloud_day_small;
            // The 03 cases skip equals because scattered cloud day is also the fallback, so a
            // collision cannot change the result.
            case 47809:
                return R.drawable.img_bg_noti_scart_cloud_day_small;
            case 47819:
                return R.drawable.img_bg_noti_scart_cloud_day_small;
            case 47840:
                if (!str.equals("04d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_broken_cloud_small;
            case 47850:
                if (!str.equals("04n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_broken_cloud_small;
            case 47995:
                if (!str.equals("09d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_rainny_day_small;
            case 48005:
                if (!str.equals("09n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_rainny_day_small;
            case 48677:
                if (!str.equals("10d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_rainny_day_small;
            case 48687:
                if (!str.equals("10n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_rainny_day_small;
            case 48708:
                if (!str.equals("11d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_thunder_day_small;
            case 48718:
                if (!str.equals("11n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_thunder_day_small;
            case 48770:
                if (!str.equals("13d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_snowy_day_small;
            case 48780:
                if (!str.equals("13n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small;
                }
                return R.drawable.img_bg_noti_snowy_day_small;
            default:
                return R.drawable.img_bg_noti_scart_cloud_day_small;
        }
        // Reached only when 01d or 01n broke out of the day switch.
        return R.drawable.img_bg_noti_sunny_small;
    }

    /**
     * Same decision table as getNotificationIcon, case by case, but returning the _rounded
     * drawables. The two tables are written out separately, so a mapping change in one is not
     * picked up by the other.
     */
    public static int getRoundedNotificationIcon(String str) {
        // As in the square variant, the clock decides the table, so the d/n suffix of the code has
        // no effect on which set is used.
        if (isNightTime()) {
            switch (str.hashCode()) {
                case 47747:
                    if (!str.equals("01d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    break;
                case 47757:
                    if (!str.equals("01n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    break;
                case 47778:
                    return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                case 47788:
                    return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                case 47809:
                    if (!str.equals("03d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_scart_cloud_night_small_rounded;
                case 47819:
                    if (!str.equals("03n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_scart_cloud_night_small_rounded;
                case 47840:
                    if (!str.equals("04d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_broken_cloud_night_small_rounded;
                case 47850:
                    if (!str.equals("04n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_broken_cloud_night_small_rounded;
                case 47995:
                    if (!str.equals("09d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small_rounded;
                case 48005:
                    if (!str.equals("09n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small_rounded;
                case 48677:
                    if (!str.equals("10d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small_rounded;
                case 48687:
                    if (!str.equals("10n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_rainny_night_small_rounded;
                case 48708:
                    if (!str.equals("11d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_thunder_night_small_rounded;
                case 48718:
                    if (!str.equals("11n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_thunder_night_small_rounded;
                case 48770:
                    if (!str.equals("13d")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_snowy_night_small_rounded;
                case 48780:
                    if (!str.equals("13n")) {
                        return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
                    }
                    return R.drawable.img_bg_noti_snowy_night_small_rounded;
                default:
                    return R.drawable.img_bg_noti_few_cloud_night_small_rounded;
            }
            // Reached only by the 01 cases breaking out of the night switch.
            return R.drawable.img_bg_noti_night_full_moon_small_rounded;
        }
        // Day table matching getNotificationIcon's day table, with scattered cloud day rounded as
        // the fallback for unknown codes.
        switch (str.hashCode()) {
            case 47747:
                if (!str.equals("01d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                break;
            case 47757:
                if (!str.equals("01n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                break;
            case 47778:
                if (!str.equals("02d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_few_cloud_day_small_rounded;
            case 47788:
                if (!str.equals("02n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_few_cloud_day_small_rounded;
            case 47809:
                return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
            case 47819:
                return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
            case 47840:
                if (!str.equals("04d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_broken_cloud_small_rounded;
            case 47850:
                if (!str.equals("04n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_broken_cloud_small_rounded;
            case 47995:
                if (!str.equals("09d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_rainny_day_small_rounded;
            case 48005:
                if (!str.equals("09n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_rainny_day_small_rounded;
            case 48677:
                if (!str.equals("10d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_rainny_day_small_rounded;
            case 48687:
                if (!str.equals("10n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_rainny_day_small_rounded;
            case 48708:
                if (!str.equals("11d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_thunder_day_small_rounded;
            case 48718:
                if (!str.equals("11n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_thunder_day_small_rounded;
            case 48770:
                if (!str.equals("13d")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_snowy_day_small_rounded;
            case 48780:
                if (!str.equals("13n")) {
                    return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
                }
                return R.drawable.img_bg_noti_snowy_day_small_rounded;
            default:
                return R.drawable.img_bg_noti_scart_cloud_day_small_rounded;
        }
        // Reached only when 01d or 01n broke out of the day switch.
        return R.drawable.img_bg_noti_sunny_small_rounded;
    }

    /**
     * Picks at most one alert, tested in this order: UV above 11, AQI above 300, thunderstorm ids,
     * UV 8 to 11, AQI 201 to 300, UV 6 to 8, AQI 100 to 200, rain ids, snow ids, drizzle ids. The
     * first rule that matches wins, so reordering the branches changes which alert a day gets.
     */
    public static UiText getDailyAlertText(int aqiValue, com.elrino.weatherapero.db.entity.DailyAndWeatherItem dailyAndWeatherItem) {
        UiText strResource;
        Integer weatherId;
        java.lang.Double minTemp;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailyAndWeatherItem, "dailyAndWeatherItem");
        // daily is read once here and is used only by the snow branches to get the day's minimum
        // temperature.
        com.elrino.weatherapero.db.entity.DailyEntity daily = dailyAndWeatherItem.getDaily();
        // Only the first weather item is looked at. With an empty list it is null, contains(ids,
        // null) is false, and every weather-id rule is skipped.
        com.elrino.weatherapero.db.entity.WeatherItemEntity weatherItemEntity = dailyAndWeatherItem.getWeatherItems().isEmpty() ? null : (com.elrino.weatherapero.db.entity.WeatherItemEntity) kotlin.collections.CollectionsKt.first((List) dailyAndWeatherItem.getWeatherItems());
        int rainText;
        int drizzleText;
        int thunderstormText;
        // The ids handled by the thunderstorm, rain, drizzle and snow branches. An id in none of
        // them never produces a weather alert.
        List thunderstormIds = kotlin.collections.ArraysKt.toList(new java.lang.Integer[]{200, 201, 202, 210, 211, 212, 221, 230, 231, 232});
        List rainIds = kotlin.collections.ArraysKt.toList(new java.lang.Integer[]{500, 501, 502, 503, 504, 511, 520, 521, 522, 531});
        List drizzleIds = kotlin.collections.ArraysKt.toList(new java.lang.Integer[]{300, 301, 302, 310, 311, 312, 313, 314, 321});
        List snowIds = kotlin.collections.ArraysKt.toList(new java.lang.Integer[]{600, 601, 602, 611, 612, 613, 615, 616, 620, 621, 622});
        // The UV index is read from the daily entity directly, not through the daily variable,
        // though both come from the same getter.
        java.lang.Double dailyUvi = dailyAndWeatherItem.getDaily().getUvi();
        // A missing UV index counts as 0, which matches none of the UV rules, so the alert then
        // depends on AQI and weather id alone.
        double uvi = dailyUvi != null ? dailyUvi.doubleValue() : 0.0d;
        // Example: uvi 12.3 yields the extreme UV text with the argument "12.3" even if aqiValue
        // is 400, because UV above 11 is tested first.
        if (uvi > 11.0d) {
            strResource = new UiText.StringResource(R.string.extreme_uv_daily, new java.lang.String[]{java.lang.String.valueOf(uvi)});
        } else if (aqiValue > 300) {
            strResource = new UiText.StringResource(R.string.hazardous_air_quality_dialy, new java.lang.String[]{java.lang.String.valueOf(aqiValue)});
        } else if (kotlin.collections.CollectionsKt.contains((Iterable<? extends java.lang.Integer>) thunderstormIds, weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null)) {
            // Ids are matched one by one; 211 is in the list but has no case of its own, so it
            // falls through to the generic thunderstorm string.
            weatherId = weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null;
            if (weatherId != null && weatherId.intValue() == 200) {
                thunderstormText = R.string.thunderstorm_with_light_rain;
            } else if (weatherId != null && weatherId.intValue() == 201) {
                thunderstormText = R.string.thunderstorm_with_rain;
            } else if (weatherId != null && weatherId.intValue() == 202) {
                thunderstormText = R.string.thunderstorm_with_heavy_rain;
            } else if (weatherId != null && weatherId.intValue() == 210) {
                thunderstormText = R.string.light_thunderstorm;
            } else if (weatherId != null && weatherId.intValue() == 212) {
                thunderstormText = R.string.heavy_thunderstorm;
            } else if (weatherId != null && weatherId.intValue() == 221) {
                thunderstormText = R.string.ragged_thunderstorm;
            } else if (weatherId != null && weatherId.intValue() == 230) {
                thunderstormText = R.string.thunderstorm_with_light_drizzle;
            } else if (weatherId != null && weatherId.intValue() == 231) {
                thunderstormText = R.string.thunderstorm_with_drizzle;
            } else if (weatherId != null && weatherId.intValue() == 232) {
                thunderstormText = R.string.thunderstorm_with_heavy_drizzle;
            } else {
                thunderstormText = R.string.thunderstorm;
            }
            strResource = new UiText.StringResource(thunderstormText);
        } else if (8.0d <= uvi && uvi <= 11.0d) {
            strResource = new UiText.StringResource(R.string.very_high_uv_levels_uv_index_up_to, new java.lang.String[]{java.lang.String.valueOf(uvi)});
        } else if (201 <= aqiValue && aqiValue < 301) {
            strResource = new UiText.StringResource(R.string.very_unhealthy_air_daily_title, new java.lang.String[]{java.lang.String.valueOf(aqiValue)});
        } else if (6.0d <= uvi && uvi <= 8.0d) {
            strResource = new UiText.StringResource(R.string.high_uv_title, new java.lang.String[]{java.lang.String.valueOf(uvi)});
        } else {
            // Covers AQI 100 to 200 inclusive; values below 100 never produce an air-quality
            // alert, and any negative value is simply ignored here.
            if (100 <= aqiValue && aqiValue < 201) {
                strResource = new UiText.StringResource(R.string.unhealthy_air_daily_title, new java.lang.String[]{java.lang.String.valueOf(aqiValue)});
            } else if (kotlin.collections.CollectionsKt.contains((Iterable<? extends java.lang.Integer>) rainIds, weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null)) {
                // The nested checks read as 500 light, 501 moderate, 502 heavy intensity, 503 very
                // heavy, 504 extreme, 511 freezing, 520 light intensity shower, 521 shower, 522
                // heavy intensity shower; the remaining listed id, 531, ends in ragged shower
                // rain.
                weatherId = weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null;
                if (weatherId == null || weatherId.intValue() != 500) {
                    if (weatherId == null || weatherId.intValue() != 501) {
                        if (weatherId == null || weatherId.intValue() != 502) {
                            if (weatherId == null || weatherId.intValue() != 503) {
                                if (weatherId == null || weatherId.intValue() != 504) {
                                    if (weatherId == null || weatherId.intValue() != 511) {
                                        if (weatherId == null || weatherId.intValue() != 520) {
                                            if (weatherId == null || weatherId.intValue() != 521) {
                                                if (weatherId == null || weatherId.intValue() != 522) {
                                                    rainText = R.string.ragged_shower_rain;
                                                } else {
                                                    rainText = R.string.heavy_intensity_shower_rain;
                                                }
                                            } else {
                                                rainText = R.string.shower_rain;
                                            }
                                        } else {
                                            rainText = R.string.light_intensity_shower_rain;
                                        }
                                    } else {
                                        rainText = R.string.freezing_rain;
                                    }
                                } else {
                                    rainText = R.string.extreme_rain;
                                }
                            } else {
                                rainText = R.string.very_heavy_rain;
                            }
                        } else {
                            rainText = R.string.heavy_intensity_rain;
                        }
                    } else {
                        rainText = R.string.moderate_rain;
                    }
                } else {
                    rainText = R.string.light_rain;
                }
                // Rain alerts carry only the condition string, with no numeric argument.
                strResource = new UiText.StringResource(rainText);
            } else if (kotlin.collections.CollectionsKt.contains((Iterable<? extends java.lang.Integer>) snowIds, weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null)) {
                // Snow alerts nest two parts inside snow_daily_title: the condition text chosen by
                // SnowConditionMapper from the weather id, and the day's minimum temperature as
                // literal text.
                UiText.StringResource snowForecasts = SnowConditionMapper.toSnowResource(weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null);
                int snowTitle = R.string.snow_daily_title;
                UiText[] uiTextArr = new UiText[2];
                uiTextArr[0] = snowForecasts;
                Temp temp = daily.getTemp();
                // A missing temp block or missing minimum falls back to 0.0, so the alert shows
                // the formatted zero rather than failing.
                if (temp == null || (minTemp = temp.getMinTemp()) == null) {
                    minTemp = java.lang.Double.valueOf(0.0d);
                }
                // The minimum is formatted by MiscHelpers.formatTemperature, not by this class's
                // own formatTemperature, and wrapped as Dynamic text so it is shown as is rather
                // than looked up as a resource.
                java.lang.String minTemperature = MiscHelpers.formatTemperature(minTemp.doubleValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minTemperature, "value");
                uiTextArr[1] = new UiText.Dynamic(minTemperature);
                strResource = new UiText.NestedStringResource(snowTitle, uiTextArr);
            } else if (kotlin.collections.CollectionsKt.contains((Iterable<? extends java.lang.Integer>) drizzleIds, weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null)) {
                // 301 and 321 have no case of their own and use the plain drizzle string; 300, 302
                // and 310 to 314 each map to their own text.
                weatherId = weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null;
                UiText[] stringResourceArr = new UiText[2];
                if (weatherId == null || weatherId.intValue() != 300) {
                    if (weatherId == null || weatherId.intValue() != 302) {
                        if (weatherId == null || weatherId.intValue() != 310) {
                            if (weatherId == null || weatherId.intValue() != 311) {
                                if (weatherId == null || weatherId.intValue() != 312) {
                                    if (weatherId == null || weatherId.intValue() != 313) {
                                        if (weatherId != null && weatherId.intValue() == 314) {
                                            drizzleText = R.string.heavy_shower_rain_and_drizzle;
                                        } else {
                                            drizzleText = R.string.drizzle;
                                        }
                                    } else {
                                        drizzleText = R.string.shower_rain_and_drizzle;
                                    }
                                } else {
                                    drizzleText = R.string.heavy_intensity_drizzle_rain;
                                }
                            } else {
                                drizzleText = R.string.drizzle_rain;
                            }
                        } else {
                            drizzleText = R.string.light_intensity_drizzle_rain;
                        }
                    } else {
                        drizzleText = R.string.heavy_intensity_drizzle;
                    }
                } else {
                    drizzleText = R.string.light_intensity_drizzle;
                }
                // Drizzle alerts nest the condition text and the fixed rain_daily_description text
                // inside content_drizzle.
                stringResourceArr[0] = new UiText.StringResource(drizzleText);
                stringResourceArr[1] = new UiText.StringResource(R.string.rain_daily_description);
                strResource = new UiText.NestedStringResource(R.string.content_drizzle, stringResourceArr);
            } else {
                // Reaching this point the id is in none of the four lists, since snow was tested
                // above, so this returns null; callers get null whenever no rule fired.
                if (!kotlin.collections.CollectionsKt.contains((Iterable<? extends java.lang.Integer>) snowIds, weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null)) {
                    return null;
                }
                UiText.StringResource snowForecasts = SnowConditionMapper.toSnowResource(weatherItemEntity != null ? weatherItemEntity.getWeatherId() : null);
                int snowTitle = R.string.snow_daily_title;
                UiText[] stringResourceArr2 = new UiText[2];
                stringResourceArr2[0] = snowForecasts;
                Temp temp = daily.getTemp();
                if (temp == null || (minTemp = temp.getMinTemp()) == null) {
                    minTemp = java.lang.Double.valueOf(0.0d);
                }
                java.lang.String minTemperature = MiscHelpers.formatTemperature(minTemp.doubleValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minTemperature, "value");
                stringResourceArr2[1] = new UiText.Dynamic(minTemperature);
                strResource = new UiText.NestedStringResource(snowTitle, stringResourceArr2);
            }
        }
        return strResource;
    }

    /**
     * Turns an icon code into a localized description; unlike most icon helpers it ignores the
     * clock, and the d and n forms give the same text. 50d and 50n give foggy, and every unknown
     * code, including a hash match that fails equals, falls back to clear sky. A null context
     * throws at the parameter check and a null code throws at hashCode.
     */
    public static java.lang.String getWeatherDescription(android.content.Context context, java.lang.String str) {
        int i10;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        switch (str.hashCode()) {
            case 47747:
                // Both outcomes of the 01 cases are the same clear-sky string, so the equals check
                // makes no difference here.
                if (!str.equals("01d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                }
            case 47757:
                if (!str.equals("01n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                }
            case 47778:
                if (!str.equals("02d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_few_clouds;
                    break;
                }
            case 47788:
                if (!str.equals("02n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_few_clouds;
                    break;
                }
            case 47809:
                if (!str.equals("03d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_scattered_clouds;
                    break;
                }
            case 47819:
                if (!str.equals("03n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_scattered_clouds;
                    break;
                }
            case 47840:
                if (!str.equals("04d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_broken_clouds;
                    break;
                }
            case 47850:
                if (!str.equals("04n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_broken_clouds;
                    break;
                }
            case 47995:
                if (!str.equals("09d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_shower_rain;
                    break;
                }
            case 48005:
                if (!str.equals("09n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_shower_rain;
                    break;
                }
            case 48677:
                if (!str.equals("10d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_rain;
                    break;
                }
            case 48687:
                if (!str.equals("10n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_rain;
                    break;
                }
            case 48708:
                if (!str.equals("11d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_thunderstorm;
                    break;
                }
            case 48718:
                if (!str.equals("11n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_thunderstorm;
                    break;
                }
            case 48770:
                if (!str.equals("13d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_snow;
                    break;
                }
            case 48780:
                if (!str.equals("13n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_snow;
                    break;
                }
            case 52521:
                if (!str.equals("50d")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_foggy;
                    break;
                }
            case 52531:
                if (!str.equals("50n")) {
                    i10 = R.string.weather_desc_clear_sky;
                    break;
                } else {
                    i10 = R.string.weather_desc_foggy;
                    break;
                }
            default:
                i10 = R.string.weather_desc_clear_sky;
                break;
        }
        // getString resolves the id against the context's current configuration, so the text
        // follows the device language.
        java.lang.String string = context.getString(i10);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(idString)");
        return string;
    }

    /**
     * Reads the unit on every call from the private "data" preferences, key "unit", defaulting to
     * "metric", so a caller cannot pass a unit; roundTemperature is the variant that takes it as
     * an argument. Example: 25.4 gives 25 followed by the character with code 176 and 'C'; with
     * "imperial", 25.4*1.8+32 = 77.72 rounds to 78 followed by that character and 'F'.
     */
    public static java.lang.String formatTemperature(android.content.Context context, double d10) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (kotlin.jvm.internal.Intrinsics.areEqual(context.getSharedPreferences("data", 0).getString("unit", "metric"), "imperial")) {
            int iRoundToInt = kotlin.math.MathKt.roundToInt((d10 * 1.8d) + 32.0d);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(iRoundToInt);
            // The character with code 176 sits between the rounded number and the unit letter in
            // both branches.
            sb2.append((char) 176);
            sb2.append('F');
            return sb2.toString();
        }
        int iRoundToInt2 = kotlin.math.MathKt.roundToInt(d10);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(iRoundToInt2);
        sb3.append((char) 176);
        sb3.append('C');
        return sb3.toString();
    }

    /**
     * time is seconds since the epoch; multiplying by 1000L widens to long before the product, so
     * an int input cannot overflow. With the stored format "HH:mm" the instant is rendered in
     * 12-hour form, parsed back and re-rendered as 24-hour; any other setting yields hour and
     * marker only, e.g. an instant at 15:05 local gives "3PM" in an English locale.
     */
    public static java.lang.String formatTime(int time) {
        java.lang.String str;
        if (kotlin.jvm.internal.Intrinsics.areEqual(SettingsStore.getInstance().getTimeFormat(), "HH:mm")) {
            java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.Locale.getDefault());
            calendar.setTimeInMillis(time * 1000L);
            // The intermediate string carries day, month, 12-hour time and marker; only hour and
            // minute survive the round trip, so a local 03:05 PM comes out as 15:05.
            str = android.text.format.DateFormat.format("dd/MM hh:mm a", calendar).toString();
            java.text.DateFormat simpleDateFormat = new java.text.SimpleDateFormat("dd/MM hh:mm aa", java.util.Locale.getDefault());
            java.text.DateFormat timeFormat = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault());
            try {
                // If parsing throws ParseException, the trace is printed and str keeps the 12-hour
                // string with day and month, which the caller then receives.
                java.util.Date date = simpleDateFormat.parse(str);
                kotlin.jvm.internal.Intrinsics.checkNotNull(date);
                str = timeFormat.format(date);
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Both branches use the default time zone, so the shown hour follows the device zone,
            // not the forecast location.
            java.util.Date date = new java.util.Date(time * 1000L);
            str = new java.text.SimpleDateFormat("ha", java.util.Locale.getDefault()).format(date);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "dateFormat.format(date)");
        }
        return str;
    }

    // Night is any time outside 06:00 to 17:59 of the current day.
    public static boolean isNightTime() {
        // Both bounds are inclusive and rebuilt on each call; on the java.time path the upper
        // bound is 17:59:00.000, so 17:59:30 already counts as night.
        long jCurrentTimeMillis = java.lang.System.currentTimeMillis();
        long epochMillisOfToday = getEpochMillisOfToday(6, 0);
        long epochMillisOfToday2 = getEpochMillisOfToday(17, 59);
        return !(jCurrentTimeMillis <= epochMillisOfToday2 && epochMillisOfToday <= jCurrentTimeMillis);
    }

    /**
     * Uses a string switch, so there is no hash-collision fallback to reason about; day or night
     * again comes from isNightTime, not the suffix. 09 and 10 share the rain icon, and every
     * unlisted code, 50d and 50n included, gets the foggy icon for the current period. A null code
     * throws at the parameter check.
     */
    public static int getWeatherIcon(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "iconWeather");
        if (isNightTime()) {
            switch (str) {
                case "01d":
                case "01n":
                    return R.drawable.ic_clear_night;
                case "02d":
                case "02n":
                    return R.drawable.ic_cloudy_night;
                case "03d":
                case "03n":
                    return R.drawable.ic_scattered_cloudy_night;
                case "04d":
                case "04n":
                    return R.drawable.ic_broken_clouds_night;
                case "09d":
                case "09n":
                case "10d":
                case "10n":
                    return R.drawable.ic_rainy_night;
                case "11d":
                case "11n":
                    return R.drawable.ic_thunder_storm_night;
                case "13d":
                case "13n":
                    return R.drawable.ic_snow_night;
                default:
                    return R.drawable.ic_foggy_night;
            }
        }
        switch (str) {
            case "01d":
            case "01n":
                return R.drawable.ic_clear_day;
            case "02d":
            case "02n":
                return R.drawable.ic_cloudy_day;
            case "03d":
            case "03n":
                return R.drawable.ic_scattered_cloudy_day;
            case "04d":
            case "04n":
                return R.drawable.ic_broken_clouds_day;
            case "09d":
            case "09n":
            case "10d":
            case "10n":
                return R.drawable.ic_rainy_day;
            case "11d":
            case "11n":
                return R.drawable.ic_thunder_storm_day;
            case "13d":
            case "13n":
                return R.drawable.ic_snow_day;
            default:
                return R.drawable.ic_foggy_day;
        }
    }

    /**
     * z10 selects the night table. The two tables differ only for 01 and 02; 03 and 04, rain,
     * thunder, snow and the fallback give the same gradient either way. Example: ("02n", false)
     * returns the cloudy day gradient, because the argument, not the suffix, decides.
     */
    public static int getGradientIcon(String str, boolean z10) {
        if (z10) {
            switch (str.hashCode()) {
                case 47747:
                    if (!str.equals("01d")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_clear_night_gradient;
                case 47757:
                    if (!str.equals("01n")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_clear_night_gradient;
                case 47778:
                    if (!str.equals("02d")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    // The 02 cases break to the cloudy-night return after the switch.
                    break;
                case 47788:
                    if (!str.equals("02n")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    break;
                // 03 and 04 return the fallback drawable directly, so they need no equals check.
                case 47809:
                case 47819:
                case 47840:
                case 47850:
                    return R.drawable.ic_scattered_cloudy_gradient;
                case 47995:
                    if (!str.equals("09d")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_rain_gradient;
                case 48005:
                    if (!str.equals("09n")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_rain_gradient;
                case 48677:
                    if (!str.equals("10d")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_rain_gradient;
                case 48687:
                    if (!str.equals("10n")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_rain_gradient;
                case 48708:
                    if (!str.equals("11d")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_thunder_storm_gradient;
                case 48718:
                    if (!str.equals("11n")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_thunder_storm_gradient;
                case 48770:
                    if (!str.equals("13d")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_snow_gradient;
                case 48780:
                    if (!str.equals("13n")) {
                        return R.drawable.ic_scattered_cloudy_gradient;
                    }
                    return R.drawable.ic_snow_gradient;
                default:
                    return R.drawable.ic_scattered_cloudy_gradient;
            }
            // Reached only by the 02d or 02n break in the night table.
            return R.drawable.ic_cloudy_night_gradient;
        }
        switch (str.hashCode()) {
            case 47747:
                if (!str.equals("01d")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_clear_day_gradient;
            case 47757:
                if (!str.equals("01n")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_clear_day_gradient;
            case 47778:
                if (!str.equals("02d")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                // The 02 cases break to the cloudy-day return after the switch.
                break;
            case 47788:
                if (!str.equals("02n")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                break;
            case 47809:
            case 47819:
            case 47840:
            case 47850:
                return R.drawable.ic_scattered_cloudy_gradient;
            case 47995:
                if (!str.equals("09d")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_rain_gradient;
            case 48005:
                if (!str.equals("09n")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_rain_gradient;
            case 48677:
                if (!str.equals("10d")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_rain_gradient;
            case 48687:
                if (!str.equals("10n")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_rain_gradient;
            case 48708:
                if (!str.equals("11d")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_thunder_storm_gradient;
            case 48718:
                if (!str.equals("11n")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_thunder_storm_gradient;
            case 48770:
                if (!str.equals("13d")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_snow_gradient;
            case 48780:
                if (!str.equals("13n")) {
                    return R.drawable.ic_scattered_cloudy_gradient;
                }
                return R.drawable.ic_snow_gradient;
            default:
                return R.drawable.ic_scattered_cloudy_gradient;
        }
        // Reached only by the 02d or 02n break in the day table.
        return R.drawable.ic_cloudy_day_gradient;
    }

    /**
     * Same as getGradientIcon with the period taken from the clock at call time, so two calls
     * either side of 06:00 or 17:59 can differ for 01 and 02 codes.
     */
    public static int getCurrentGradientIcon(String str) {
        return getGradientIcon(str, isNightTime());
    }

    /**
     * Unlike the other icon helpers this one reads the d/n suffix and never the clock: 01d sky,
     * 01n clear night, 02d sun and cloud, 02n cloudy night. 03 and 04 give plain cloud, 09 and 10
     * rain, 11 rain with lightning, 13 snow, and anything else, 50d included, plain cloud. A null
     * code throws at the parameter check.
     */
    public static int getWidgetIcon(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "iconWeather");
        switch (str.hashCode()) {
            case 47747:
                if (!str.equals("01d")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_sky_widget_weather;
            case 47757:
                if (!str.equals("01n")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_clear_night_widget_weather;
            case 47778:
                if (!str.equals("02d")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_sunny_and_cloudy_widget;
            case 47788:
                if (!str.equals("02n")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_cloudy_night_widget_weather;
            case 47809:
            case 47819:
            case 47840:
            case 47850:
                return R.drawable.ic_cloud_widget_weather;
            case 47995:
                if (!str.equals("09d")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_rain_widget_weather;
            case 48005:
                if (!str.equals("09n")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_rain_widget_weather;
            case 48677:
                if (!str.equals("10d")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_rain_widget_weather;
            case 48687:
                if (!str.equals("10n")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_rain_widget_weather;
            case 48708:
                if (!str.equals("11d")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_rain_with_lightning_widget;
            case 48718:
                if (!str.equals("11n")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_rain_with_lightning_widget;
            case 48770:
                if (!str.equals("13d")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_snow_widget_weather;
            case 48780:
                if (!str.equals("13n")) {
                    return R.drawable.ic_cloud_widget_weather;
                }
                return R.drawable.ic_snow_widget_weather;
            default:
                return R.drawable.ic_cloud_widget_weather;
        }
    }

    /**
     * Returns the epoch milliseconds of hour:minute on today's date in the default time zone;
     * isNightTime uses it for both bounds. API 26 and up build it with java.time, seconds and
     * milliseconds at zero; below 26 a Calendar for now gets only minute and hour replaced.
     * Example: called at 14:23:17.400 with (6, 0), java.time gives 06:00:00.000, the Calendar path
     * 06:00:17.400.
     */
    public static long getEpochMillisOfToday(int hour, int minute) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            LocalDate localDateNow = LocalDate.now();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDateNow, "now()");
            return localDateNow.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Calendar field 12 is MINUTE and 11 is HOUR_OF_DAY, so hour is read on a 24-hour clock
        // and the current seconds and milliseconds stay in the result.
        calendar.set(12, minute);
        calendar.set(11, hour);
        return calendar.getTimeInMillis();
    }

    /**
     * Nothing is set up here because every member is static; the helpers are called on the class,
     * never through an instance.
     */
    public WeatherUtils() {
    }
}
