/*
 * Maps layout resource ids to the data binding classes that drive their views. A static table
 * turns each layout id into a small index. getDataBinder switches on that index, checks that the
 * root view's tag names the expected layout, and constructs the matching binding on that view.
 * getLayoutId goes the other way, from a tag string to a layout id, through
 * LayoutIdMapper.LAYOUT_IDS, and convertBrIdToString turns a binding variable id into its name
 * through KeyMap. The table is filled once in the static initializer, before any method here can
 * run, and the methods here only read it.
 */
package com.elrino.weatherapero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

import java.util.ArrayList;
import java.util.List;

import databinding.KeyMap;
import databinding.FragmentWidgetNewBinding;
import app.ads.callbacks.LayoutIdMapper;

import app.databinding.FragmentHostBindingImpl;
import app.databinding.WeatherMainBinding;
import app.databinding.SingleTextBinding;
import app.databinding.WeatherNotificationBinding;
import app.databinding.IntroSlideBinding;
import app.databinding.ItemDayForecastBinding;
import app.databinding.ActivityLanguageBinding;
import app.databinding.SplashBinding;
import app.databinding.HourForecastBinding;
import app.databinding.TimeFormatBinding;
import app.databinding.PermissionRequestBinding;
import app.databinding.HomeBinding;
import app.databinding.DailyItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.AllowLocationBinding;
import app.databinding.UnitsSettingBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.ComposeViewBinding2;
import app.databinding.ContentItemBinding;
import app.databinding.DailyForecastBinding;
import app.databinding.HourlyForecastBinding;
import app.databinding.WeatherItemBindingImpl;
import app.databinding.FavoriteCityItemBinding;
import app.databinding.TextOnlyItemBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.NativeAdBindingImpl;
import app.databinding.IconPickerBinding;
import app.databinding.MainContentBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingSlideBinding;
import app.databinding.PixelProBinding;
import app.databinding.TitleValueItemBinding;
import app.databinding.UpgradeDialogBinding;
import app.databinding.SplashLayoutBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.LanguageItemBinding;

/**
 * All four lookups of DataBinderMapper are overridden as final, so a subclass cannot change how
 * layouts, tags or variable ids are resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to a dense local index from 1 to 41, used as the switch key in
     * getDataBinder. Adding a layout needs a put here and a matching case there, or its views are
     * never bound. Only layouts whose binding class is in the build are listed; the others keep
     * their numbers free until their bindings join.
     */
    public static final SparseIntArray layoutIdIndex;

    static {
        // The capacity of 41 equals the highest index put below. SparseIntArray still grows if
        // more keys are added, so this is only a size hint, not a limit.
        SparseIntArray sparseIntArray = new SparseIntArray(41);
        // The field is assigned before the first put, so the put through the local variable and
        // the later puts through layoutIdIndex all fill the same array.
        layoutIdIndex = sparseIntArray;
        // Each key is an R.layout id and each value must be unique. If two layouts shared an
        // index, they would reach the same switch case, and one of them would always fail that
        // case's tag check.
        sparseIntArray.put(R.layout.activity_main_new, 1);
        layoutIdIndex.put(R.layout.activity_on_boarding_new, 2);
        layoutIdIndex.put(R.layout.activity_reminder_lock_screen, 3);
        layoutIdIndex.put(R.layout.activity_splash, 4);
        layoutIdIndex.put(R.layout.dialog_exit_app, 5);
        layoutIdIndex.put(R.layout.dialog_rationale_location_permission, 8);
        layoutIdIndex.put(R.layout.dialog_reward_search_location, 9);
        layoutIdIndex.put(R.layout.dialog_welcome_back, 10);
        layoutIdIndex.put(R.layout.fragment_compose, 11);
        layoutIdIndex.put(R.layout.fragment_forecast_16_days, 12);
        layoutIdIndex.put(R.layout.fragment_forecast_48_hours, 13);
        layoutIdIndex.put(R.layout.fragment_home, 14);
        layoutIdIndex.put(R.layout.fragment_hour_information, 15);
        layoutIdIndex.put(R.layout.fragment_how_to_use, 16);
        layoutIdIndex.put(R.layout.fragment_language, 17);
        layoutIdIndex.put(R.layout.fragment_notification_pro, 18);
        layoutIdIndex.put(R.layout.fragment_on_boarding_native_full_screen, 19);
        layoutIdIndex.put(R.layout.fragment_on_boarding_slide_reload, 20);
        layoutIdIndex.put(R.layout.fragment_request_location, 21);
        layoutIdIndex.put(R.layout.fragment_search_location, 22);
        layoutIdIndex.put(R.layout.fragment_settings, 23);
        layoutIdIndex.put(R.layout.fragment_widget_new, 24);
        layoutIdIndex.put(R.layout.fragment_widget_tutorial, 25);
        layoutIdIndex.put(R.layout.item_daily_home_horizontal, 26);
        layoutIdIndex.put(R.layout.item_home_hour_new, 27);
        layoutIdIndex.put(R.layout.item_language_first_open_app, 28);
        layoutIdIndex.put(R.layout.layout_parameters, 29);
        layoutIdIndex.put(R.layout.layout_suggestion, 30);
        layoutIdIndex.put(R.layout.layout_time_format, 31);
        layoutIdIndex.put(R.layout.layout_toolbar, 32);
        layoutIdIndex.put(R.layout.layout_units_setting, 33);
        // The switch in getDataBinder has a case only for the indices put here, so a layout added
        // or renumbered in this block needs the same change there.
        layoutIdIndex.put(R.layout.loading_native_home_medium, 35);
        layoutIdIndex.put(R.layout.view_item_date, 37);
        layoutIdIndex.put(R.layout.view_item_day, 38);
        layoutIdIndex.put(R.layout.view_item_hour_forecase, 39);
        layoutIdIndex.put(R.layout.view_item_location, 40);
        layoutIdIndex.put(R.layout.view_item_location_recently, 41);
    }

    /**
     * A new list and new mapper instances are built on every call. The capacity of 4 only presizes
     * storage, since the list ends up with two entries.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The library adapters' mapper and the first-open language module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.talroza.elrino.languageopen.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one inflated root view to its binding. layoutId is translated through
     * layoutIdIndex, the view's tag is compared with the one tag that layout accepts, and the
     * binding class for that layout is constructed with the view and component. Example:
     * R.layout.fragment_home gives index 14, so the tag must equal "layout/fragment_home_0", and a
     * MainContentBindingImpl is returned.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and no layout is stored under
        // 0. So 0 means this mapper does not know the layout.
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        // Only indices from 1 to 41 are put in the static block, so this test separates known
        // layouts from all others.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. An unknown layout never touches the view and
            // returns null, even when the view has no tag.
            Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched to a binding. It fails at
            // once with a RuntimeException instead of returning null, which the caller would read
            // as an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default case. An index put in the static block without a case here would
            // leave the switch and reach the null at the end.
            switch(localizedLayoutId) {
                case  1: {
                    // Tags have the form "layout/<layout name>_0". equals is called on the
                    // literal, so any tag object can be compared, and a tag that is not a String
                    // never matches.
                    if("layout/activity_main_new_0".equals(tag)) {
                        return new FragmentHostBindingImpl(view, component);
                    }
                    // Any other tag, such as one from a different layout, throws
                    // IllegalArgumentException carrying the received tag for diagnosis. Every case
                    // below repeats this check-then-construct pattern for its own layout.
                    throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_on_boarding_new_0".equals(tag)) {
                        return new OnboardingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boarding_new is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_reminder_lock_screen_0".equals(tag)) {
                        return new WeatherNotificationBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_reminder_lock_screen is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/dialog_exit_app_0".equals(tag)) {
                        return new ExitDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
                }
                // Case 8 follows case 5. No layout is put with index 6 or 7, so the switch can
                // never be handed those values.
                case  8: {
                    if("layout/dialog_rationale_location_permission_0".equals(tag)) {
                        return new AllowLocationBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rationale_location_permission is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/dialog_reward_search_location_0".equals(tag)) {
                        return new UpgradeDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reward_search_location is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/dialog_welcome_back_0".equals(tag)) {
                        return new SplashLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_welcome_back is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/fragment_compose_0".equals(tag)) {
                        return new ComposeViewBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compose is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/fragment_forecast_16_days_0".equals(tag)) {
                        return new DailyForecastBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forecast_16_days is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/fragment_forecast_48_hours_0".equals(tag)) {
                        return new HourlyForecastBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forecast_48_hours is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new MainContentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/fragment_hour_information_0".equals(tag)) {
                        return new WeatherMainBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hour_information is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/fragment_how_to_use_0".equals(tag)) {
                        return new IntroSlideBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_how_to_use is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/fragment_language_0".equals(tag)) {
                        return new ActivityLanguageBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/fragment_notification_pro_0".equals(tag)) {
                        return new HomeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_pro is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/fragment_on_boarding_native_full_screen_0".equals(tag)) {
                        return new PixelProBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_boarding_native_full_screen is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/fragment_on_boarding_slide_reload_0".equals(tag)) {
                        return new OnboardingSlideBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_boarding_slide_reload is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/fragment_request_location_0".equals(tag)) {
                        return new PermissionRequestBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_location is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/fragment_search_location_0".equals(tag)) {
                        return new LocationSearchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_location is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsScreenBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/fragment_widget_new_0".equals(tag)) {
                        return new FragmentWidgetNewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_widget_new is invalid. Received: " + tag);
                }
                case  25: {
                    if("layout/fragment_widget_tutorial_0".equals(tag)) {
                        return new ContentItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_widget_tutorial is invalid. Received: " + tag);
                }
                case  26: {
                    if("layout/item_daily_home_horizontal_0".equals(tag)) {
                        return new DailyItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_home_horizontal is invalid. Received: " + tag);
                }
                case  27: {
                    if("layout/item_home_hour_new_0".equals(tag)) {
                        return new WeatherItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_home_hour_new is invalid. Received: " + tag);
                }
                case  28: {
                    if("layout/item_language_first_open_app_0".equals(tag)) {
                        return new LanguageItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_language_first_open_app is invalid. Received: " + tag);
                }
                case  29: {
                    if("layout/layout_parameters_0".equals(tag)) {
                        return new TitleValueItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_parameters is invalid. Received: " + tag);
                }
                case  30: {
                    if("layout/layout_suggestion_0".equals(tag)) {
                        return new IconPickerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_suggestion is invalid. Received: " + tag);
                }
                case  31: {
                    if("layout/layout_time_format_0".equals(tag)) {
                        return new TimeFormatBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_time_format is invalid. Received: " + tag);
                }
                case  32: {
                    if("layout/layout_toolbar_0".equals(tag)) {
                        return new ToolbarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                case  33: {
                    if("layout/layout_units_setting_0".equals(tag)) {
                        return new UnitsSettingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_units_setting is invalid. Received: " + tag);
                }
                // Case 35 follows case 33. As with 34 and 36, no layout is stored under the
                // skipped numbers, so no case is needed for them.
                case  35: {
                    if("layout/loading_native_home_medium_0".equals(tag)) {
                        return new NativeAdBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for loading_native_home_medium is invalid. Received: " + tag);
                }
                case  37: {
                    if("layout/view_item_date_0".equals(tag)) {
                        return new SingleTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_item_date is invalid. Received: " + tag);
                }
                case  38: {
                    if("layout/view_item_day_0".equals(tag)) {
                        return new ItemDayForecastBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_item_day is invalid. Received: " + tag);
                }
                case  39: {
                    if("layout/view_item_hour_forecase_0".equals(tag)) {
                        return new HourForecastBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_item_hour_forecase is invalid. Received: " + tag);
                }
                case  40: {
                    if("layout/view_item_location_0".equals(tag)) {
                        return new TextOnlyItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_item_location is invalid. Received: " + tag);
                }
                // Index 41 is the highest value put in the static block and matches the capacity
                // given there.
                case  41: {
                    if("layout/view_item_location_recently_0".equals(tag)) {
                        return new FavoriteCityItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_item_location_recently is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in layoutIdIndex. Every known index returns a
        // binding or throws before this point, so null here tells the caller that this mapper has
        // no binding for the layout.
        return null;
    }

    /**
     * Maps a tag string back to a layout id by looking it up in LayoutIdMapper.LAYOUT_IDS.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before any lookup. 0 is also the result for a tag with no entry, so
        // a caller cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The result is checked for null before it is unboxed, so a missing tag gives 0 rather
        // than a NullPointerException. A stored value that is not an Integer would fail the cast
        // with ClassCastException.
        Integer tmpVal = (Integer) LayoutIdMapper.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles layouts whose binding spans several root views. A null or empty array returns null,
     * and otherwise only views[0] is inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard must come before views[0] is read below, or a null array would throw
        // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        // For a layout this mapper knows, the first view must still carry a tag, or a
        // RuntimeException is thrown just as in the single-view method.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here is paired with a multi-view binding, so every array that passes the
        // checks above yields null.
        return null;
    }

    /**
     * Returns the name stored in KeyMap.keyNames for a binding variable id. The method adds no
     * handling of its own, so what an unknown id yields depends on that table.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = (String) KeyMap.keyNames.get(localId);
        return tmpVal;
    }

}
