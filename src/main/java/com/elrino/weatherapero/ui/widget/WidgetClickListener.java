/*
 * Handles clicks on the widget page with a single listener class, where a case id fixed at
 * construction picks one of fifteen branches. Case 0 routes the back action through
 * InterstitialSlots and passes a callback that calls navigateBack on the fragment. Every other
 * branch logs a widget_click event through the shared static AnalyticsHolder.firebaseAnalytics. It
 * then asks the fragment, or BaseFragment.Companion.requestAddWidget, to add one widget class.
 * Several ids share an event name, so the logged event alone does not separate plain widgets from
 * background variants.
 */
package com.elrino.weatherapero.ui.widget;

import android.view.View;

import com.elrino.weatherapero.core.BaseFragment;
import com.elrino.weatherapero.widget.WidgetWeather2;
import com.elrino.weatherapero.widget.WidgetWeather3;
import com.elrino.weatherapero.widget.WidgetWeather4;
import com.elrino.weatherapero.widget.WidgetWeather5;
import com.elrino.weatherapero.widget.WidgetWeather6;
import com.elrino.weatherapero.widget.WidgetWeather7;
import com.elrino.weatherapero.widget.WidgetWeatherBackground2;
import com.elrino.weatherapero.widget.WidgetWeatherBackground3;
import com.elrino.weatherapero.widget.WidgetWeatherBackground4;
import com.elrino.weatherapero.widget.WidgetWeatherBackground5;
import com.elrino.weatherapero.widget.WidgetWeatherBackground6;
import com.elrino.weatherapero.widget.WidgetWeatherBackground7;
import app.ads3.InterstitialSlots;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener for the widget page; the case id selects the action
public final class WidgetClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 13, negatives included, falls into the default branch, which adds
     * WidgetWeatherBackground4 under widget_click_4.
     */
    public final int caseId;
    /**
     * Each branch acts on this fragment, either through its own methods or by passing it to
     * InterstitialSlots or BaseFragment.Companion.
     */
    public final WidgetNewFragment fragment;

    /**
     * Both fields are final, so a listener stays bound to one fragment and one action for its
     * whole life, and putting it on several views repeats that same action.
     */
    public WidgetClickListener(WidgetNewFragment widgetNewFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = widgetNewFragment;
    }

    /**
     * Each case logs a widget_click event when AnalyticsHolder.firebaseAnalytics is set, then
     * requests a widget. A missing analytics instance only skips the event; the request still
     * runs.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        WidgetNewFragment widgetNewFragment = this.fragment;
        // Ids map to widgets as follows: 2 and 3 add WidgetWeather6 and its background variant
        // under widget_click_6, and 4 and 5 do the same for 7. Ids 6 and 8 cover 2, 7 and 10 cover
        // 3, 11 and the default cover 4, and 12 and 13 cover 5. Ids 1 and 9 both call
        // checkAddWidget1.
        switch (caseId) {
            // This is the only case with no analytics event. It hands the host activity and a
            // fragment callback to InterstitialSlots.backFromWidgetSlot.
            case 0: {
                // checkNotNullParameter throws if the fragment is null, before any logging or
                // request, and every branch starts with this same check.
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                // navigateBack runs only if and when backFromWidgetSlot calls the callback, which
                // returns Unit because the Kotlin function type requires it.
                InterstitialSlots.backFromWidgetSlot(widgetNewFragment.getHostActivity(), () -> {
                    widgetNewFragment.navigateBack();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                // The static field is read once into a local, so the null check and the logging
                // call see the same instance.
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_1");
                }
                // Widget 1 goes through a fragment method with no class argument, unlike
                // checkAddWidget6 and checkAddWidget7.
                widgetNewFragment.checkAddWidget1();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_6");
                }
                // The fragment method takes the widget class, so WidgetWeather6 here and the
                // background variant in case 3 share one path and one event.
                widgetNewFragment.checkAddWidget6(WidgetWeather6.class);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_6");
                }
                widgetNewFragment.checkAddWidget6(WidgetWeatherBackground6.class);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_7");
                }
                // Cases 4 and 5 mirror cases 2 and 3 for the widget 7 pair.
                widgetNewFragment.checkAddWidget7(WidgetWeather7.class);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_7");
                }
                widgetNewFragment.checkAddWidget7(WidgetWeatherBackground7.class);
                return;
            }
            // Cases 6 to 13 and the default use BaseFragment.requestAddWidget instead of a fragment method.
            case 6: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_2");
                }
                // The fragment is passed as an argument to the companion helper instead of calling
                // a method on itself.
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeather2.class);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_3");
                }
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeather3.class);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    // Logs the same widget_click_2 as case 6 but requests the background class.
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_2");
                }
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeatherBackground2.class);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_1");
                }
                // Repeats case 1 exactly, with the same event and the same checkAddWidget1 call,
                // so ids 1 and 9 behave the same.
                widgetNewFragment.checkAddWidget1();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_3");
                }
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeatherBackground3.class);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_4");
                }
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeather4.class);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_5");
                }
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeather5.class);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_5");
                }
                // Closes the widget 5 pair begun by case 12, and only the requested class differs.
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeatherBackground5.class);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(widgetNewFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    // Shares widget_click_4 with case 11, so the default branch also serves as the
                    // WidgetWeatherBackground4 entry.
                    AnalyticsLogger.logEvent(firebaseAnalytics, "widget_click_4");
                }
                BaseFragment.Companion.requestAddWidget(widgetNewFragment, WidgetWeatherBackground4.class);
                return;
            }
        }
    }
}
