/*
 * FlowCollector that applies one kind of home-screen state to a HomeFragment's binding, with
 * $r8$classId picking the kind: 0 seven-day list, 1 current weather, 2 daily suggestions, 3
 * warning banner, 4 city name, any other value hourly list. For the list states, status 1 shows a
 * loading card, 2 hides it and shows the data, and 3 opens the retry dialog. Other status values
 * change nothing. Each branch casts obj to its own state type, so a collector must be attached
 * only to a flow of the matching type. emit finishes synchronously and returns Unit.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem;
import com.elrino.weatherapero.notification.receiver.RefreshNotificationBroadcast;
import com.elrino.weatherapero.service.ServiceManager;
import com.elrino.weatherapero.ui.home.HomeFragment;
import com.elrino.weatherapero.utils.UiText;
import com.elrino.weatherapero.utils.WeatherUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

import app.databinding.MainContentBinding;
import app.util.UiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class HomeStateCollector implements FlowCollector {
    public final int $r8$classId;
    public final HomeFragment fragment;

    /**
     * i sets the state kind for the collector's lifetime; every branch works on the same fragment.
     */
    public HomeStateCollector(HomeFragment homeFragment, int i) {
        this.$r8$classId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                SevenDailyUiState sevenDailyUiState = (SevenDailyUiState) obj;
                // Status 0, or any value outside 1 to 3, falls through with no change to the
                // views.
                int i2 = sevenDailyUiState.status;
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            int i3 = HomeFragment.MODE_DEFAULT;
                            homeFragment.showRetryDialog();
                        }
                    } else {
                        List list = sevenDailyUiState.sevenDailyList;
                        // An empty list skips updateDailyData and keeps the previous days on
                        // screen, while the loading card is still hidden.
                        if (!list.isEmpty()) {
                            HomeFragment.updateDailyData(homeFragment, list);
                        }
                        CardView cardView = (CardView) ((MainContentBinding) homeFragment.getBinding()).icDailyLoading.root;
                        Intrinsics.checkNotNullExpressionValue(cardView, "binding.icDailyLoading.root");
                        // 8 is View.GONE; the 0 used below is View.VISIBLE.
                        cardView.setVisibility(8);
                    }
                } else {
                    CardView cardView2 = (CardView) ((MainContentBinding) homeFragment.getBinding()).icDailyLoading.root;
                    Intrinsics.checkNotNullExpressionValue(cardView2, "binding.icDailyLoading.root");
                    cardView2.setVisibility(0);
                }
                return unit;
            case 1:
                CurrentWeatherHomeUiState currentWeatherHomeUiState = (CurrentWeatherHomeUiState) obj;
                int i4 = currentWeatherHomeUiState.status;
                if (i4 != 1) {
                    if (i4 != 2) {
                        if (i4 == 3) {
                            int i5 = HomeFragment.MODE_DEFAULT;
                            homeFragment.showRetryDialog();
                        }
                    } else {
                        // The event is logged only when the shared analytics instance has been
                        // set; with null it is skipped and the rest of the branch still runs.
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            AnalyticsLogger.logEvent(analytics, "home_show_weather_info");
                        }
                        ((MainContentBinding) homeFragment.getBinding()).txtCurrentTimeNewUISubScreen.setText(currentWeatherHomeUiState.time);
                        // Widgets refresh and the notification service starts on every status-2
                        // emission, so repeated emissions repeat both.
                        WeatherUtils.updateAllWidgets(homeFragment.getAppContext());
                        homeFragment.startNotificationService();
                        // The notification refresh broadcast goes out only when ServiceManager
                        // already has an instance.
                        if (ServiceManager.Companion.getInstance() != null) {
                            homeFragment.getHostActivity().sendBroadcast(new Intent(homeFragment.getHostActivity(), (Class<?>) RefreshNotificationBroadcast.class));
                        }
                    }
                } else {
                    MainContentBinding mainContentBinding = (MainContentBinding) homeFragment.getBinding();
                    // While loading, the time label shows a placeholder string instead.
                    String string = homeFragment.getString(R.string.string_empty_hour_data);
                    mainContentBinding.txtCurrentTimeNewUISubScreen.setText(string);
                }
                // Runs for every status, including loading and error, whenever the state carries
                // data, so the weather section is bound even before a success state arrives.
                CurrentAndWeatherItem currentAndWeatherItem = currentWeatherHomeUiState.currentAndWeatherItem;
                if (currentAndWeatherItem != null) {
                    homeFragment.bindCurrentWeather(homeFragment, currentWeatherHomeUiState.status, currentAndWeatherItem);
                }
                return unit;
            case 2:
                DailyConditionHomeUiState dailyConditionHomeUiState = (DailyConditionHomeUiState) obj;
                int i6 = dailyConditionHomeUiState.status;
                // Status 2 swaps the loading placeholder for the compose detail view and fills the
                // five suggestion rows from string resource ids. Status 1 changes nothing in this
                // branch.
                if (i6 == 2) {
                    LinearLayout linearLayout = (LinearLayout) ((MainContentBinding) homeFragment.getBinding()).iclLoadingCompose.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.iclLoadingCompose.root");
                    linearLayout.setVisibility(8);
                    View composeView = ((MainContentBinding) homeFragment.getBinding()).composeViewDetailContent;
                    Intrinsics.checkNotNullExpressionValue(composeView, "binding.composeViewDetailContent");
                    composeView.setVisibility(0);
                    ((TextView) ((MainContentBinding) homeFragment.getBinding()).idSuggestion.itemTwo.txtDrive).setText(homeFragment.getString(dailyConditionHomeUiState.driver));
                    ((TextView) ((MainContentBinding) homeFragment.getBinding()).idSuggestion.itemThree.txtDrive).setText(homeFragment.getString(dailyConditionHomeUiState.medicine));
                    ((TextView) ((MainContentBinding) homeFragment.getBinding()).idSuggestion.itemFour.txtDrive).setText(homeFragment.getString(dailyConditionHomeUiState.runSport));
                    ((TextView) ((MainContentBinding) homeFragment.getBinding()).idSuggestion.itemFive.txtDrive).setText(homeFragment.getString(dailyConditionHomeUiState.sport));
                    ((TextView) ((MainContentBinding) homeFragment.getBinding()).idSuggestion.itemOne.txtDrive).setText(homeFragment.getString(dailyConditionHomeUiState.airPlane));
                } else if (i6 == 3) {
                    int i7 = HomeFragment.MODE_DEFAULT;
                    homeFragment.showRetryDialog();
                }
                return unit;
            case 3:
                AbnormalWeatherUiState abnormalWeatherUiState = (AbnormalWeatherUiState) obj;
                MainContentBinding mainContentBinding2 = (MainContentBinding) homeFragment.getBinding();
                UiText uiText = abnormalWeatherUiState.uiText;
                // The text is set and the banner shown before the status is checked; the code
                // below either replaces the text with HTML or hides the banner.
                mainContentBinding2.txtWarning.setText(uiText != null ? uiText.resolve(homeFragment.getAppContext()) : null);
                TextView textView = ((MainContentBinding) homeFragment.getBinding()).txtWarning;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtWarning");
                textView.setVisibility(0);
                // Only status 2 with non-null text keeps the banner visible. Any other case, such
                // as status 3 with text, ends at the GONE below.
                if (abnormalWeatherUiState.status == 2) {
                    UiText uiText2 = abnormalWeatherUiState.uiText;
                    if (uiText2 != null) {
                        TextView textView2 = ((MainContentBinding) homeFragment.getBinding()).txtWarning;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtWarning");
                        textView2.setVisibility(0);
                        ((MainContentBinding) homeFragment.getBinding()).txtWarning.setText(UiUtils.fromHtmlCompat(uiText2.resolve(homeFragment.getAppContext())));
                        return unit;
                    }
                }
                TextView textView3 = ((MainContentBinding) homeFragment.getBinding()).txtWarning;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtWarning");
                textView3.setVisibility(8);
                return unit;
            case 4:
                CityNameUiState cityNameUiState = (CityNameUiState) obj;
                MainContentBinding mainContentBinding3 = (MainContentBinding) homeFragment.getBinding();
                // Any status other than 2 shows the empty-data string, so a stored cityName is not
                // shown while loading.
                mainContentBinding3.txtLocationNewUISubScreen.setText(cityNameUiState.status == 2 ? cityNameUiState.cityName : homeFragment.getString(R.string.string_empty_data));
                return unit;
            default:
                // The default branch covers every classId above 4.
                ListHourlyUiState listHourlyUiState = (ListHourlyUiState) obj;
                int i8 = listHourlyUiState.status;
                if (i8 != 1) {
                    if (i8 != 2) {
                        if (i8 == 3) {
                            int i9 = HomeFragment.MODE_DEFAULT;
                            homeFragment.showRetryDialog();
                        }
                    } else {
                        // On success the hourly loading card hides and the adapter from
                        // hourlyAdapter gets both lists; showForecast does its own filtering and
                        // capping.
                        CardView cardView3 = (CardView) ((MainContentBinding) homeFragment.getBinding()).icHourlyLoading.root;
                        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.icHourlyLoading.root");
                        cardView3.setVisibility(8);
                        ((HourlyForecastAdapter) homeFragment.hourlyAdapter.getValue()).showForecast(listHourlyUiState.hourlyList, listHourlyUiState.dailyList);
                    }
                } else {
                    CardView cardView4 = (CardView) ((MainContentBinding) homeFragment.getBinding()).icHourlyLoading.root;
                    Intrinsics.checkNotNullExpressionValue(cardView4, "binding.icHourlyLoading.root");
                    cardView4.setVisibility(0);
                }
                return unit;
        }
    }
}
