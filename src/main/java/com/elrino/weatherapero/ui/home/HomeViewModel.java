/*
 * Holds the home screen's UI state as pairs of mutable state flows, each exposed through a
 * read-only wrapper, and starts loading them all as soon as it is built. The constructor seeds
 * each UI state with an empty object and then calls fetchAllData. That method launches each loader
 * as a coroutine on the background dispatcher in the view-model scope, reloads air pollution for
 * each preferred-location value, and re-evaluates the warning from the air-pollution, daily and UV
 * states. The static helpers update single fields with compare-and-set loops, map weather icon
 * codes to background drawables, and filter or test times in the SettingsStore zone.
 */
package com.elrino.weatherapero.ui.home;

import androidx.lifecycle.ViewModelKt;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl;
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;
import com.elrino.weatherapero.utils.WeatherUtils;

import ui.WeatherViewModel;

import app.util.WeatherPrefs;

import coroutine.DefaultInstances;
import coroutine.TaskScope;

import app.datastore.PreferenceDataSource;

import flowext.FlowOps;

import app.home.AbnormalWeatherUiState;
import app.home.CityNameUiState;
import app.home.CurrentWeatherHomeUiState;
import app.home.DailyConditionHomeUiState;
import app.home.ListHourlyUiState;
import app.home.SevenDailyUiState;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;

import kotlinutil.KtUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.i_2;

import preferences.PreferenceFlow;

import scheduling.BackgroundDispatcher;

import settings.SettingsStore;

import stateflow.DailyWeatherFlow;
import stateflow.FlowUtils;
import stateflow.ReadOnlyState;

import support.ResultCollector;

import app.weather.core.AirPollutionRepository;
import app.weather.core.WeatherRepository;

public final class HomeViewModel extends WeatherViewModel {
  /**
   * Fields pair up: each MutableStateFlow is written by this class and wrapped, for readers, by
   * the ReadOnlyState beside it.
   */
  public final ReadOnlyState airPollutionFlow;
  public final MutableStateFlow airPollutionState;
  public final AirPollutionRepository airPollutionRepository;
  public final ReadOnlyState cityFlow;
  public final MutableStateFlow cityMutable;
  public final ReadOnlyState cityNameFlow;
  public final MutableStateFlow cityNameState;
  public final ReadOnlyState currentWeatherFlow;
  public final MutableStateFlow currentWeatherState;
  public final ReadOnlyState dailyFlow;
  public final MutableStateFlow dailyState;
  public final PreferenceDataSource preferenceDataSource;
  public final ReadOnlyState uvFlow;
  public final MutableStateFlow uvState;
  public final ReadOnlyState warningFlow;
  public final MutableStateFlow warningState;
  public final ReadOnlyState weatherFlow;
  public final WeatherRepository weatherRepository;
  public final MutableStateFlow weatherMutable;
  /**
   * Computed once when the class loads, so today and tomorrow stay fixed for the life of the
   * process, even past midnight. They use the system default zone, not the SettingsStore zone used
   * by the helpers below.
   */
  public static final LocalDate today = LocalDate.now();
  public static final LocalDate tomorrow = today.plusDays(1);
  public static final LocalTime dawnTime = LocalTime.of(6, 0);
  public static final LocalTime noonTime = LocalTime.of(12, 0);
  public static final LocalTime afternoonTime = LocalTime.of(13, 0);
  public static final LocalTime eveningTime = LocalTime.of(18, 0);
  public final ArrayList items = new ArrayList();

  public HomeViewModel(
      WeatherRepository weatherRepository,
      AirPollutionRepository airPollutionRepository,
      PreferenceDataSource preferenceDataSource) {
    super();
    KtUtils.checkNotNullParameter(weatherRepository, "weatherRepository");
    KtUtils.checkNotNullParameter(airPollutionRepository, "airPollutionRepository");
    KtUtils.checkNotNullParameter(preferenceDataSource, "preferenceDataSource");
    this.weatherRepository = weatherRepository;
    this.airPollutionRepository = airPollutionRepository;
    this.preferenceDataSource = preferenceDataSource;
    // The weather and city states start as null, unlike the UI states below, which start as empty
    // objects, so readers of weatherFlow and cityFlow must handle null.
    this.weatherMutable = FlowUtils.stateOf(null);
    this.cityMutable = FlowUtils.stateOf(null);
    this.weatherFlow = new ReadOnlyState(this.weatherMutable);
    this.cityFlow = new ReadOnlyState(this.cityMutable);
    this.currentWeatherState = FlowUtils.stateOf(
        new CurrentWeatherHomeUiState());
    this.currentWeatherFlow = new ReadOnlyState(
        this.currentWeatherState);
    this.airPollutionState = FlowUtils.stateOf(
        new DailyConditionHomeUiState());
    this.airPollutionFlow = new ReadOnlyState(
        this.airPollutionState);
    this.uvState = FlowUtils.stateOf(new ListHourlyUiState());
    this.uvFlow = new ReadOnlyState(this.uvState);
    this.cityNameState = FlowUtils.stateOf(new CityNameUiState());
    this.cityNameFlow = new ReadOnlyState(this.cityNameState);
    this.dailyState = FlowUtils.stateOf(new SevenDailyUiState());
    this.dailyFlow = new ReadOnlyState(this.dailyState);
    this.warningState = FlowUtils.stateOf(
        new AbnormalWeatherUiState());
    this.warningFlow = new ReadOnlyState(
        this.warningState);
    // This runs only after every state field is assigned, because fetchAllData reads
    // airPollutionState at once and passes this to each loader it launches.
    fetchAllData();
  }

  /**
   * Swaps in a new CityNameUiState with the given id, keeping the current name and location.
   * compareAndSet fails if another thread changed the state after it was read, and the loop then
   * rebuilds from the newer value.
   */
  public static final void setCityId(HomeViewModel homeViewModel, int i) {
    MutableStateFlow mutableStateFlow = homeViewModel.cityNameState;
    Object value;
    CityNameUiState copy;
    do {
      value = mutableStateFlow.getValue();
      CityNameUiState cityNameUiState = (CityNameUiState) value;
      String str = cityNameUiState.cityName;
      // A null cityName in the current state throws here and leaves the state unchanged.
      KtUtils.checkNotNullParameter(str, "cityName");
      copy =
          new CityNameUiState(i, str, cityNameUiState.locationEntity);
    } while (!mutableStateFlow.compareAndSet(value, copy));
  }

  /**
   * Replaces the id in the current-weather state using the same compare-and-set retry as
   * setCityId, building each attempt through CurrentWeatherHomeUiState.copy.
   */
  public static final void setCurrentWeatherId(HomeViewModel homeViewModel, int i) {
    MutableStateFlow mutableStateFlow = homeViewModel.currentWeatherState;
    Object value;
    do {
      value = mutableStateFlow.getValue();
    } while (!mutableStateFlow.compareAndSet(
        value,
        CurrentWeatherHomeUiState.copy(
            (CurrentWeatherHomeUiState) value,
            i,
            null,
            null,
            6)));
  }

  /**
   * Chooses a home background from the icon code and from WeatherUtils.isNightTime, not from the
   * code's d or n suffix; for example, "10n" in daytime gives bg_day_home_rain. Unknown codes give
   * the few-cloud background for the current period, and a null code throws NullPointerException
   * from the string switch.
   */
  public static int getBackgroundResource(String str) {
    if (WeatherUtils.isNightTime()) {
      switch (str) {
        case "09d":
        case "09n":
        case "10d":
        case "10n":
          return R.drawable.bg_night_home_rain;
        case "11d":
        case "11n":
          return R.drawable.bg_night_home_thunderstorm;
        case "01d":
        case "01n":
          return R.drawable.bg_night_home_clear_sky;
        case "50d":
        case "50n":
          return R.drawable.bg_night_home_mist;
        case "03d":
        case "03n":
        case "02d":
        case "02n":
          return R.drawable.bg_night_home_few_cloud;
        case "13d":
        case "13n":
          return R.drawable.bg_night_home_snow;
        case "04d":
        case "04n":
          return R.drawable.bg_night_home_broken_cloud;
        default:
          return R.drawable.bg_night_home_few_cloud;
      }
    } else {
      switch (str) {
        case "09d":
        case "09n":
        case "10d":
        case "10n":
          return R.drawable.bg_day_home_rain;
        case "11d":
        case "11n":
          return R.drawable.bg_day_home_thunderstorm;
        case "01d":
        case "01n":
          return R.drawable.bg_day_home_clear_sky;
        case "50d":
        case "50n":
          return R.drawable.bg_day_home_mist;
        case "03d":
        case "03n":
        case "02d":
        case "02n":
          return R.drawable.bg_day_home_few_cloud;
        case "13d":
        case "13n":
          return R.drawable.bg_day_home_snow;
        case "04d":
        case "04n":
          return R.drawable.bg_day_home_broken_cloud;
      }
    }
    return R.drawable.bg_day_home_few_cloud;
  }

  /**
   * Keeps, in list order, the hourly items whose dt, read as epoch seconds, falls on the given
   * date in the SettingsStore zone. A null dt counts as 0, the epoch; for example, dt 86400 in the
   * UTC zone is 1970-01-02.
   */
  public static ArrayList filterHourlyByDate(List list, LocalDate localDate) {
    Iterable iterable = (Iterable) list;
    ArrayList collection = new ArrayList();
    for (Object obj : iterable) {
      Integer dt = ((HourlyAndWeatherItem) obj).getHourly().getDt();
      long j = dt != null ? dt : 0L;
      // Multiplying by 1000 turns seconds into the milliseconds that Instant.ofEpochMilli expects,
      // and the long type keeps the product from overflowing an int.
      Instant instantOfEpochMilli = Instant.ofEpochMilli(j * 1000);
      SettingsStore settingsStore = WeatherPrefs.lock;
      if (KtUtils.areEqual(
          localDate,
          instantOfEpochMilli
              .atZone(ZoneId.of(SettingsStore.getInstance().getZoneId()))
              .toLocalDate())) {
        collection.add(obj);
      }
    }
    return collection;
  }

  /**
   * Takes epoch milliseconds and tests the time of day in the SettingsStore zone against a
   * half-open range, with the first time inclusive and the second exclusive. With noonTime and
   * afternoonTime, 12:00 is inside and 13:00 is outside. A range whose start is after its end
   * never matches, so a range cannot span midnight.
   */
  public static boolean isInTimeRange(
      long j, LocalTime localTime, LocalTime localTime2) {
    Instant instant = Instant.ofEpochMilli(j);
    SettingsStore settingsStore = WeatherPrefs.lock;
    LocalTime localTime3 =
        instant
            .atZone(
                ZoneId.of(SettingsStore.getInstance().getZoneId()))
            .toLocalDateTime()
            .toLocalTime();
    if (localTime3.compareTo(localTime) >= 0
        && localTime3.compareTo(localTime2) < 0) {
      return true;
    }
    return false;
  }

  /**
   * Updates the air-pollution state through a compare-and-set copy before any loader starts, then
   * launches the loaders. The launch order does not set the order in which the loaders finish.
   */
  public final void fetchAllData() {
    MutableStateFlow mutableStateFlow = this.airPollutionState;
    Object value;
    DailyConditionHomeUiState copy;
    do {
      value = mutableStateFlow.getValue();
      copy =
          DailyConditionHomeUiState.copy(
              (DailyConditionHomeUiState) value,
              1,
              0.0f,
              0.0f,
              0,
              0.0f,
              0.0f,
              0,
              0.0f,
              0.0f,
              0.0f,
              null,
              null,
              0.0d,
              0.0d,
              0,
              0,
              0,
              0,
              0,
              0.0d,
              0.0d,
              0.0d,
              16764926);
    } while (!mutableStateFlow.compareAndSet(
        value,
        copy));
    // Each coroutine runs in the view-model scope on the background dispatcher, so clearing the
    // view model cancels it.
    KtUtils.launch(
        ViewModelKt.getViewModelScope(this),
        DefaultInstances.background,
        null,
        new HomeViewModel$fetchCurrentWeather$1(this, null),
        2);
    KtUtils.launch(
        ViewModelKt.getViewModelScope(this),
        DefaultInstances.background,
        null,
        new HomeViewModel$fetchDailyTimezoneDays$1(this, null),
        2);
    KtUtils.launch(
        ViewModelKt.getViewModelScope(this),
        DefaultInstances.background,
        null,
        new HomeViewModel$getCurrentAndForecastByGeoCords$1(this, null),
        2);
    TaskScope viewModelScope4 =
        ViewModelKt.getViewModelScope(this);
    BackgroundDispatcher coroutineDispatcher = DefaultInstances.background;
    KtUtils.launch(
        viewModelScope4,
        coroutineDispatcher,
        null,
        new HomeViewModel$fetchCityName$1(this, null),
        2);
    // The cast requires the injected data source to be a PreferenceDataSourceImpl; any other
    // implementation throws ClassCastException here.
    PreferenceFlow preferenceFlow =
        ((PreferenceDataSourceImpl)
                this.preferenceDataSource)
            .preferredLocationFlow;
    // The air-pollution loader is attached to every preferred-location emission, so changing the
    // location reloads air pollution.
    i_2 combinedFlow =
        FlowOps.onEachValue(
            new HomeViewModel$fetchAirPollution$1(
                this, null),
            preferenceFlow);
    // The ResultCollector is given the view-model scope's context combined with the background
    // dispatcher, the same dispatcher the launched loaders use.
    kotlinx.coroutines.flow.d.h(
        combinedFlow,
        new ResultCollector(
            ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(coroutineDispatcher)));
    KtUtils.launch(
        ViewModelKt.getViewModelScope(this),
        coroutineDispatcher,
        null,
        new HomeViewModel$fetchUV$1(this, null),
        2);
    KtUtils.launch(
        ViewModelKt.getViewModelScope(this),
        coroutineDispatcher,
        null,
        new HomeViewModel$fetchHourly$1(this, null),
        2);
    KtUtils.launch(
        ViewModelKt.getViewModelScope(this),
        coroutineDispatcher,
        null,
        new HomeViewModel$fetchDaily$1(this, null),
        2);
    // Re-evaluate the weather warning whenever any of the three source states changes.
    i_2 combinedFlow2 =
        new i_2(
            new DailyWeatherFlow[]{this.airPollutionFlow, this.dailyFlow, this.uvFlow},
            new HomeViewModel$configWarningWeather$1(this, null),
            3);
    kotlinx.coroutines.flow.d.h(
        combinedFlow2,
        new ResultCollector(
            ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(coroutineDispatcher)));
  }

  /**
   * Returns true only when the inherited repository field is set; it checks no location value
   * itself.
   */
  public static final boolean hasLocation(HomeViewModel homeViewModel) {
    if (homeViewModel.repository
        != null) {
      return true;
    }
    return false;
  }
}
