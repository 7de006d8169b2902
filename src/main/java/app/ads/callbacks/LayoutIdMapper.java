/*
 * Builds a fixed lookup table from string keys of the form "layout/<layout name>_0" to the
 * matching generated layout resource IDs. The table is filled once in a static initializer when
 * the class is first loaded, and callers read it through the public static field; the class is
 * abstract and declares no other members.
 */
package app.ads.callbacks;

import com.accurate.weather.forecast.weather.live.R;

import java.util.HashMap;

public abstract class LayoutIdMapper {
    /**
     * Raw HashMap keyed by String with boxed Integer resource IDs as values; get returns null for
     * any key not listed. Capacity 41 rounds up to 64 buckets with a resize threshold of 48 at the
     * default load factor 0.75, so the 27 entries below fit without a rehash.
     */
    public static final HashMap LAYOUT_IDS = new HashMap<>(41);

    static {
        // Each key is the layout file name with a "layout/" prefix and a "_0" suffix, so
        // activity_splash is looked up as "layout/activity_splash_0".
        LAYOUT_IDS.put("layout/activity_main_new_0", R.layout.activity_main_new);
        LAYOUT_IDS.put("layout/activity_on_boarding_new_0", R.layout.activity_on_boarding_new);
        LAYOUT_IDS.put("layout/activity_reminder_lock_screen_0", R.layout.activity_reminder_lock_screen);
        LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS.put("layout/dialog_rationale_location_permission_0", R.layout.dialog_rationale_location_permission);
        LAYOUT_IDS.put("layout/fragment_compose_0", R.layout.fragment_compose);
        LAYOUT_IDS.put("layout/fragment_forecast_16_days_0", R.layout.fragment_forecast_16_days);
        LAYOUT_IDS.put("layout/fragment_forecast_48_hours_0", R.layout.fragment_forecast_48_hours);
        LAYOUT_IDS.put("layout/fragment_hour_information_0", R.layout.fragment_hour_information);
        LAYOUT_IDS.put("layout/fragment_how_to_use_0", R.layout.fragment_how_to_use);
        LAYOUT_IDS.put("layout/fragment_language_0", R.layout.fragment_language);
        LAYOUT_IDS.put("layout/fragment_notification_pro_0", R.layout.fragment_notification_pro);
        LAYOUT_IDS.put("layout/fragment_on_boarding_native_full_screen_0", R.layout.fragment_on_boarding_native_full_screen);
        LAYOUT_IDS.put("layout/fragment_on_boarding_slide_reload_0", R.layout.fragment_on_boarding_slide_reload);
        LAYOUT_IDS.put("layout/fragment_request_location_0", R.layout.fragment_request_location);
        LAYOUT_IDS.put("layout/fragment_settings_0", R.layout.fragment_settings);
        LAYOUT_IDS.put("layout/fragment_widget_tutorial_0", R.layout.fragment_widget_tutorial);
        LAYOUT_IDS.put("layout/item_daily_home_horizontal_0", R.layout.item_daily_home_horizontal);
        LAYOUT_IDS.put("layout/item_home_hour_new_0", R.layout.item_home_hour_new);
        LAYOUT_IDS.put("layout/layout_time_format_0", R.layout.layout_time_format);
        LAYOUT_IDS.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
        LAYOUT_IDS.put("layout/layout_units_setting_0", R.layout.layout_units_setting);
        LAYOUT_IDS.put("layout/view_item_date_0", R.layout.view_item_date);
        LAYOUT_IDS.put("layout/view_item_day_0", R.layout.view_item_day);
        LAYOUT_IDS.put("layout/view_item_hour_forecase_0", R.layout.view_item_hour_forecase);
        LAYOUT_IDS.put("layout/view_item_location_0", R.layout.view_item_location);
        LAYOUT_IDS.put("layout/view_item_location_recently_0", R.layout.view_item_location_recently);
    }
}
