/*
 * Wires the application's dependency graph by hand, in the shape Dagger generates. The constructor
 * calls initialize, which assigns the provider and factory fields in dependency order, each one
 * taking as inputs fields set earlier in the same pass. Inputs wrapped in DoubleCheck build their
 * value on the first get() and return that same value afterwards, while bare factories get no
 * caching from this class. The view model factories are gathered into a class-keyed map exposed
 * through viewModelMapProvider. buildInjectorMap pairs thirty Android component classes with
 * SwitchingProvider fields to produce a DispatchingAndroidInjector.
 */
package injection;

import android.app.Application;

import app.core.AirPollutionApiFactory;
import app.core.ClimateApiFactory;
import core.CurrentWeatherApiFactory;
import app.core.DependencyFactory;
import app.core.HttpClientFactory;
import app.core.LocationApiFactory;
import app.core.MigrationHolder;
import app.core.OwmForecastApiFactory;
import app.core.OwmOneCallApiFactory;
import app.core.PlacesApiFactory;
import app.core.PlacesNewApiFactory;
import core.PreferencesFactory;
import core.RepositoryProviderFactory;
import app.core.NetworkModule;
import app.helpers.MiscHelpers;
import app.settings.listeners.SettingInjectable;
import modules.DataSourceModule;
import app.weather.core.RepositoryFactory;
import app.weather.core.ViewModelFactory;
import app.weather.db.WeatherDao;
import delegate.DelegateFactory;
import onboarding.OnBoardingViewModel;
import onboarding.OnBoardingNativeViewModel;
import onboarding.OnBoardingSlide1ViewModel;
import onboarding.OnBoardingSlide2ViewModel;
import onboarding.OnBoardingSlide3ViewModel;
import languagelist.LanguageInjectable;
import viewmodel.MainViewModel;
import viewmodel.SplashViewModel;
import viewmodel.WidgetViewModel;
import search.SearchViewModel;
import screens.PreferenceViewModel;
import forecast.ForecastViewModel;
import forecast.ForecastDetailViewModel;
import forecast.ForecastChartViewModel;
import notifypro.NotificationProViewModel;
import hourinfo.HourInformationViewModel;
import com.elrino.weatherapero.alarm.AlarmReceiver;
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource;
import com.elrino.weatherapero.notification.receiver.RemindNotificationReceiver;
import com.elrino.weatherapero.receiver.NotificationThunderStormReceiver;
import com.elrino.weatherapero.reminder.Notification2Receiver;
import com.elrino.weatherapero.reminder.Notification3Receiver;
import com.elrino.weatherapero.reminder.ReminderLockScreenActivity;
import com.elrino.weatherapero.service.ServiceManager;
import com.elrino.weatherapero.ui.forecast.Forecast16DaysViewModel;
import com.elrino.weatherapero.ui.forecast.hours.Forecast48HoursViewModel;
import com.elrino.weatherapero.ui.home.HomeFragment;
import com.elrino.weatherapero.ui.home.HomeViewModel;
import com.elrino.weatherapero.ui.main.MainNewActivity;
import com.elrino.weatherapero.ui.notificationpro.NotificationProFragment;
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide1ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide2ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide3ReloadFragment;
import com.elrino.weatherapero.ui.searchlocation.SearchLocationViewModel;
import com.elrino.weatherapero.ui.setting.language.LanguageFragment;
import com.elrino.weatherapero.ui.splash.SplashActivity;
import com.elrino.weatherapero.ui.uv.UvViewModel;
import com.elrino.weatherapero.widget.WidgetWeather1;
import com.elrino.weatherapero.widget.WidgetWeather2;
import com.elrino.weatherapero.widget.WidgetWeather3;
import com.elrino.weatherapero.widget.WidgetWeather4;
import com.elrino.weatherapero.widget.WidgetWeather5;
import com.elrino.weatherapero.widget.WidgetWeather6;
import com.elrino.weatherapero.widget.WidgetWeather7;
import com.elrino.weatherapero.widget.WidgetWeatherBackground1;
import com.elrino.weatherapero.widget.WidgetWeatherBackground2;
import com.elrino.weatherapero.widget.WidgetWeatherBackground3;
import com.elrino.weatherapero.widget.WidgetWeatherBackground4;
import com.elrino.weatherapero.widget.WidgetWeatherBackground5;
import com.elrino.weatherapero.widget.WidgetWeatherBackground6;
import com.elrino.weatherapero.widget.WidgetWeatherBackground7;
import com.google.common.collect.ImmutableMap;
import app.injection.SwitchingProvider;
import app.weather.core.ProviderFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.LinkedHashMap;

import javax.inject.Provider;

import ui.ProvidedObjectFactory;
import ui.WeatherViewModel;
import weather.ui.ForecastFactory;

/**
 * Сomponent of dependency injection for the application
 */
public final class AppComponent {

    /**
     * Every provider and factory field starts out null and is assigned only inside initialize.
     * Anything that reads one of them before the constructor has returned gets null.
     */
    public Provider settingsProvider;
    public Provider providesContext;
    public Provider preferencesProvider;
    public Provider repositoryProvider;
    public Provider retrofitProvider;
    public Provider apiProvider;
    public Provider databaseProvider;
    /**
     * dataSourceFactory, weatherRepositoryFactory and apiObjectsFactory are kept as their concrete
     * types because most of the view model factories built in initialize take these three together
     * as a trio.
     */
    public DependencyFactory dataSourceFactory;
    public Provider localDataSourceProvider;
    public DelegateFactory weatherRepositoryFactory;
    public Provider locationApiProvider;
    public Provider httpClientProvider;
    public Provider currentWeatherApiProvider;
    public Provider placesApiProvider;
    public Provider placesNewApiProvider;
    public ProvidedObjectFactory apiObjectsFactory;
    public ProvidedObjectFactory weatherViewModelFactory;
    public ProvidedObjectFactory settingInjectableFactory;
    public ProvidedObjectFactory profileViewModelFactory;
    public ProvidedObjectFactory aboutViewModelFactory;
    public ProvidedObjectFactory permissionViewModelFactory;
    public Provider defaultsProvider;
    public Provider delegateProvider;
    public Provider preferenceDataSourceProvider;
    public Provider owmOneCallApiProvider;
    public Provider owmForecastApiProvider;
    public Provider weatherRepositoryProvider;
    public Provider uvIndexRepositoryProvider;
    public ViewModelFactory uvViewModelFactory;
    public ProvidedObjectFactory settingsViewModelProvider;
    public ProvidedObjectFactory onBoardingViewModelProvider;
    public ProvidedObjectFactory languageViewModelProvider;
    public ProvidedObjectFactory reminderViewModelProvider;
    public ProvidedObjectFactory notificationViewModelProvider;
    public ProvidedObjectFactory widgetViewModelProvider;
    public ProvidedObjectFactory mainViewModelProvider;
    public RepositoryFactory searchLocationProvider;
    public Provider airPollutionApiProvider;
    public Provider climateProvider;
    public Provider analyticsProvider;
    public Provider coroutineScopeProvider;
    public Provider airPollutionRepositoryProvider;
    public ViewModelFactory homeViewModelFactory;
    public ForecastFactory forecast16DaysFactory;
    public ForecastFactory forecast48HoursFactory;
    public ProvidedObjectFactory hourInformationViewModelProvider;
    public RepositoryFactory searchLocationViewModelProvider;
    /**
     * Holds the result built from the class-to-factory map at the end of initialize. Because it is
     * DoubleCheck-wrapped, every get() for one component returns the same result.
     */
    public Provider viewModelMapProvider;
    /**
     * Instance field initializers run in textual order before the constructor body. Because this
     * field is declared before the SwitchingProvider fields, it already refers to this component
     * when those fields pass it along.
     */
    public final AppComponent self = this;

    /**
     * initialize receives these arguments under other names: preferencesModule becomes
     * miscHelpers, development becomes migrationHolder, module becomes appModule and weatherModule
     * becomes resultCollector. Only application is null-checked, and only partway through.
     */
    public AppComponent(
            MiscHelpers preferencesModule,
            MigrationHolder development,
            DataSourceModule module,
            NetworkModule weatherModule,
            Application application) {
        initialize(
                preferencesModule,
                development,
                module,
                weatherModule,
                application);
    }

    /**
     * Makes a new WeatherDatabaseDataSource on each call, built around the DAO from
     * localDataSourceProvider. Because that provider is DoubleCheck-wrapped, all data sources made
     * through one component share the same DAO object. It needs a fully constructed component, and
     * the cast throws ClassCastException if the provider yields anything other than a WeatherDao.
     */
    public static WeatherDatabaseDataSource createLocalDataSource(AppComponent component) {
        return new WeatherDatabaseDataSource((WeatherDao) component.localDataSourceProvider.get());
    }

    /**
     * Assignment order is the contract here, because each argument is read from its field at the
     * moment it is passed. For example, moving the databaseProvider assignment above the
     * preferencesProvider one would hand ClimateApiFactory a null provider, and nothing in this
     * class would detect it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final MiscHelpers miscHelpers,
            final MigrationHolder migrationHolder,
            final DataSourceModule appModule,
            final NetworkModule resultCollector,
            final Application application) {
        // resultCollector backs three separate HttpClientFactory instances, with trailing 0, 2
        // and, further down, 1 for httpClientProvider. Each is wrapped in its own DoubleCheck, so
        // the three cache independently of one another.
        this.settingsProvider = DoubleCheck.provider(new HttpClientFactory(resultCollector, 0));
        this.providesContext = DoubleCheck.provider(new HttpClientFactory(resultCollector, 2));
        // preferencesProvider later feeds repositoryProvider, databaseProvider,
        // locationApiProvider, both OWM API providers and airPollutionApiProvider, so it must stay
        // ahead of all of them.
        this.preferencesProvider =
                DoubleCheck.provider(
                        new PreferencesFactory(resultCollector, settingsProvider, providesContext));
        this.repositoryProvider =
                DoubleCheck.provider(new RepositoryProviderFactory(resultCollector, preferencesProvider));
        this.databaseProvider =
                DoubleCheck.provider(new ClimateApiFactory(resultCollector, preferencesProvider));
        // This factory is not wrapped in DoubleCheck, so this class adds no caching to it. It
        // combines repositoryProvider and databaseProvider and becomes the first member of the
        // shared trio.
        this.dataSourceFactory = new DependencyFactory(repositoryProvider, databaseProvider);
        // The explicit check throws a NullPointerException with this message before
        // InstanceFactory.create sees the application. At that point only the
        // resultCollector-based providers and dataSourceFactory exist, and the constructor throws,
        // so no component is returned.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // InstanceFactory turns the Application into a Provider that returns that same object, so
        // it can be passed where these factories take providers.
        InstanceFactory applicationWrapper = (InstanceFactory) InstanceFactory.create(application);
        // This starts a chain. retrofitProvider feeds apiProvider and
        // preferenceDataSourceProvider; apiProvider feeds localDataSourceProvider,
        // delegateProvider and climateProvider; localDataSourceProvider feeds
        // weatherRepositoryFactory. Every link except weatherRepositoryFactory is
        // DoubleCheck-wrapped, so each of those values is built at most once per component.
        this.retrofitProvider =
                DoubleCheck.provider(new DependencyFactory(miscHelpers, applicationWrapper, 0));
        this.apiProvider =
                DoubleCheck.provider(new DependencyFactory(migrationHolder, retrofitProvider, 2));
        // This is the provider that createLocalDataSource reads, and its cached value is the
        // object cast to WeatherDao there.
        this.localDataSourceProvider =
                DoubleCheck.provider(new DelegateFactory(apiProvider, 4));
        // An unscoped wrapper over localDataSourceProvider. It is the second member of the shared
        // trio and also the first input to weatherRepositoryProvider.
        this.weatherRepositoryFactory = new DelegateFactory(localDataSourceProvider, 0);
        this.locationApiProvider =
                DoubleCheck.provider(new LocationApiFactory(resultCollector, preferencesProvider));
        this.httpClientProvider =
                DoubleCheck.provider(new HttpClientFactory(resultCollector, 1));
        // placesApiProvider and placesNewApiProvider are both given this same DoubleCheck
        // provider, so whatever either reads from it is the single cached value.
        this.currentWeatherApiProvider =
                DoubleCheck.provider(
                        new CurrentWeatherApiFactory(resultCollector, settingsProvider, httpClientProvider));
        this.placesApiProvider =
                DoubleCheck.provider(new PlacesApiFactory(resultCollector, currentWeatherApiProvider));
        this.placesNewApiProvider =
                DoubleCheck.provider(new PlacesNewApiFactory(resultCollector, currentWeatherApiProvider));
        // Combines the location provider and the two places providers into the third member of the
        // trio. The trailing 1 is only a constructor argument to ProvidedObjectFactory.
        this.apiObjectsFactory =
                new ProvidedObjectFactory(
                        locationApiProvider, placesApiProvider, placesNewApiProvider, 1);
        // The ProvidedObjectFactory instances below share identical inputs and differ only in the
        // trailing integer, and none of them is DoubleCheck-wrapped. Across this class the
        // ProvidedObjectFactory integers run from 0 to 17 with no repeats, counting
        // apiObjectsFactory's 1.
        this.weatherViewModelFactory =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 0);
        this.settingInjectableFactory =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 10);
        this.profileViewModelFactory =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 12);
        this.aboutViewModelFactory =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 11);
        this.permissionViewModelFactory =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 13);
        // defaultsProvider is created once here and reused by weatherRepositoryProvider,
        // uvViewModelFactory and airPollutionRepositoryProvider, so all three share this one
        // cached provider.
        this.defaultsProvider =
                DoubleCheck.provider(new ProviderFactory(3));
        this.delegateProvider =
                DoubleCheck.provider(new DelegateFactory(apiProvider, 5));
        // Shares retrofitProvider with apiProvider. It is later passed to
        // uvIndexRepositoryProvider, uvViewModelFactory, both RepositoryFactory view model
        // providers, airPollutionRepositoryProvider, homeViewModelFactory and both forecast
        // factories, so it must precede all of them.
        this.preferenceDataSourceProvider =
                DoubleCheck.provider(new DependencyFactory(appModule, retrofitProvider, 1));
        this.owmOneCallApiProvider =
                DoubleCheck.provider(new OwmOneCallApiFactory(resultCollector, preferencesProvider));
        this.owmForecastApiProvider =
                DoubleCheck.provider(new OwmForecastApiFactory(resultCollector, preferencesProvider));
        // This must be assigned before uvIndexRepositoryProvider, homeViewModelFactory and both
        // forecast factories, since all of them take it.
        this.weatherRepositoryProvider =
                DoubleCheck.provider(
                        new RepositoryFactory(
                                weatherRepositoryFactory,
                                owmOneCallApiProvider,
                                owmForecastApiProvider,
                                defaultsProvider,
                                1));
        // The ProviderFactory(1) here is created inline without DoubleCheck, unlike
        // ProviderFactory(3) and ProviderFactory(0), so this class adds no caching to that input.
        // The repository itself is wrapped, so it is built at most once per component.
        this.uvIndexRepositoryProvider =
                DoubleCheck.provider(
                        new RepositoryFactory(
                                delegateProvider,
                                preferenceDataSourceProvider,
                                new ProviderFactory(1),
                                weatherRepositoryProvider,
                                0));
        // This takes uvIndexRepositoryProvider and preferenceDataSourceProvider, so it has to follow both
        // assignments.
        this.uvViewModelFactory =
                new ViewModelFactory(
                        defaultsProvider,
                        uvIndexRepositoryProvider,
                        preferenceDataSourceProvider,
                        dataSourceFactory,
                        weatherRepositoryFactory,
                        apiObjectsFactory,
                        2);
        this.settingsViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 4);
        this.onBoardingViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 5);
        this.languageViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 7);
        this.reminderViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 8);
        this.notificationViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 9);
        this.widgetViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 6);
        this.mainViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 3);
        // This and searchLocationViewModelProvider take identical inputs and differ only in the
        // trailing 2 and 3. They back PreferenceViewModel and SearchLocationViewModel respectively in
        // the map below.
        this.searchLocationProvider =
                new RepositoryFactory(preferenceDataSourceProvider, dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 2);
        this.airPollutionApiProvider =
                DoubleCheck.provider(new AirPollutionApiFactory(resultCollector, preferencesProvider));
        this.climateProvider =
                DoubleCheck.provider(new DelegateFactory(apiProvider, 3));
        this.analyticsProvider =
                DoubleCheck.provider(new ProviderFactory(0));
        // The IO dispatcher from kotlinx.coroutines is wrapped as a fixed-value provider, because
        // DelegateFactory takes providers. The result is then cached like the other scoped inputs.
        this.coroutineScopeProvider =
                DoubleCheck.provider(
                        new DelegateFactory(
                                InstanceFactory.create(kotlinx.coroutines.Dispatchers.getIO()), 2));
        // This value is DoubleCheck-wrapped and stored as a plain Provider, even though it is
        // built by a ViewModelFactory, and it becomes an input to homeViewModelFactory. It needs
        // airPollutionApiProvider, climateProvider, analyticsProvider and coroutineScopeProvider,
        // which is why those four are assigned just above it.
        this.airPollutionRepositoryProvider =
                DoubleCheck.provider(
                        new ViewModelFactory(
                                preferenceDataSourceProvider,
                                airPollutionApiProvider,
                                climateProvider,
                                analyticsProvider,
                                defaultsProvider,
                                coroutineScopeProvider,
                                0));
        // Takes weatherRepositoryProvider and airPollutionRepositoryProvider, so it must come
        // after both. It is unscoped itself and goes into the map under HomeViewModel.
        this.homeViewModelFactory =
                new ViewModelFactory(
                        weatherRepositoryProvider,
                        airPollutionRepositoryProvider,
                        preferenceDataSourceProvider,
                        dataSourceFactory,
                        weatherRepositoryFactory,
                        apiObjectsFactory,
                        1);
        // The two ForecastFactory instances take the same inputs and differ only by 0 and 1. Each
        // is placed in the map under its own key.
        this.forecast16DaysFactory =
                new ForecastFactory(
                        weatherRepositoryProvider,
                        preferenceDataSourceProvider,
                        dataSourceFactory,
                        weatherRepositoryFactory,
                        apiObjectsFactory,
                        0);
        this.forecast48HoursFactory =
                new ForecastFactory(
                        weatherRepositoryProvider,
                        preferenceDataSourceProvider,
                        dataSourceFactory,
                        weatherRepositoryFactory,
                        apiObjectsFactory,
                        1);
        this.hourInformationViewModelProvider =
                new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 2);
        this.searchLocationViewModelProvider =
                new RepositoryFactory(preferenceDataSourceProvider, dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 3);
        // 23 is an expected-size hint that matches the number of puts below. Adding a view model
        // means one more put, and raising this number keeps the hint exact.
        MapBuilder viewModelMapBuilder = MapBuilder.newMapBuilder(23);
        // Keys are view model classes, with 23 entries and each class listed once. Every value
        // must already be assigned by this point, or the map would hold null for that key.
        viewModelMapBuilder.put(WeatherViewModel.class, weatherViewModelFactory);
        viewModelMapBuilder.put(SettingInjectable.class, settingInjectableFactory);
        // Each key is the class its factory builds (kind 12 LanguageInjectable, 11 WidgetViewModel,
        // 13 SplashViewModel, 4 SearchViewModel, 7/8/6 the forecast view models, 9 the Notification
        // Pro view model; RepositoryFactory kind 2 PreferenceViewModel).
        viewModelMapBuilder.put(LanguageInjectable.class, profileViewModelFactory);
        viewModelMapBuilder.put(WidgetViewModel.class, aboutViewModelFactory);
        viewModelMapBuilder.put(SplashViewModel.class, permissionViewModelFactory);
        viewModelMapBuilder.put(UvViewModel.class, uvViewModelFactory);
        viewModelMapBuilder.put(SearchViewModel.class, settingsViewModelProvider);
        viewModelMapBuilder.put(OnBoardingViewModel.class, onBoardingViewModelProvider);
        viewModelMapBuilder.put(ForecastDetailViewModel.class, languageViewModelProvider);
        viewModelMapBuilder.put(ForecastChartViewModel.class, reminderViewModelProvider);
        viewModelMapBuilder.put(NotificationProViewModel.class, notificationViewModelProvider);
        viewModelMapBuilder.put(ForecastViewModel.class, widgetViewModelProvider);
        // These four factories are built inline and kept only inside the map, while every other
        // value put here is also stored in a field.
        viewModelMapBuilder.put(OnBoardingSlide1ViewModel.class, new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 14));
        viewModelMapBuilder.put(OnBoardingSlide2ViewModel.class, new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 15));
        viewModelMapBuilder.put(OnBoardingSlide3ViewModel.class, new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 16));
        viewModelMapBuilder.put(OnBoardingNativeViewModel.class, new ProvidedObjectFactory(dataSourceFactory, weatherRepositoryFactory, apiObjectsFactory, 17));
        viewModelMapBuilder.put(MainViewModel.class, mainViewModelProvider);
                viewModelMapBuilder.put(PreferenceViewModel.class, searchLocationProvider);
        viewModelMapBuilder.put(HomeViewModel.class, homeViewModelFactory);
        viewModelMapBuilder.put(Forecast16DaysViewModel.class, forecast16DaysFactory);
        viewModelMapBuilder.put(Forecast48HoursViewModel.class, forecast48HoursFactory);
        viewModelMapBuilder.put(HourInformationViewModel.class, hourInformationViewModelProvider);
        viewModelMapBuilder.put(SearchLocationViewModel.class, searchLocationViewModelProvider);
        // LinkedHashMap keeps insertion order, so iterating the map follows the put order above.
        HttpClientFactory viewModelMapFactory = new HttpClientFactory(new LinkedHashMap(viewModelMapBuilder.build()));
        // The copied map is wrapped by HttpClientFactory, passed to DelegateFactory with 1, and
        // cached. Its values are the factory objects from above, not built view models.
        this.viewModelMapProvider =
                DoubleCheck.provider(
                        new DelegateFactory(viewModelMapFactory, 1));
    }

    /**
     * These initializers run before the constructor body, so each SwitchingProvider receives the
     * component while all its provider fields are still null. The integers passed across the
     * thirty fields cover 0 to 29, with each used once.
     */
    public SwitchingProvider splashActivityInjector =
            new SwitchingProvider(self, 10);
    public SwitchingProvider onBoardingActivityInjector =
            new SwitchingProvider(self, 21);
    public SwitchingProvider mainActivityInjector =
            new SwitchingProvider(self, 23);
    public SwitchingProvider reminderLockScreenInjector =
            new SwitchingProvider(self, 24);
    public SwitchingProvider languageFragmentInjector =
            new SwitchingProvider(self, 25);
    public SwitchingProvider homeFragmentInjector =
            new SwitchingProvider(self, 26);
    public SwitchingProvider notificationProFragmentInjector =
            new SwitchingProvider(self, 27);
    public SwitchingProvider onBoardingSlide1Injector =
            new SwitchingProvider(self, 28);
    public SwitchingProvider onBoardingSlide2Injector =
            new SwitchingProvider(self, 29);
    /**
     * The integers do not follow field order. This field gets 0, the splash injector has 10, and
     * widgetWeatherBackground3Injector continues at 11.
     */
    public SwitchingProvider onBoardingSlide3Injector =
            new SwitchingProvider(self, 0);
    public SwitchingProvider alarmReceiverInjector =
            new SwitchingProvider(self, 1);
    public SwitchingProvider notification3ReceiverInjector =
            new SwitchingProvider(self, 2);
    public SwitchingProvider notification2ReceiverInjector =
            new SwitchingProvider(self, 3);
    public SwitchingProvider thunderStormReceiverInjector =
            new SwitchingProvider(self, 4);
    public SwitchingProvider widgetWeather1Injector =
            new SwitchingProvider(self, 5);
    public SwitchingProvider widgetWeatherBackground1Injector =
            new SwitchingProvider(self, 6);
    public SwitchingProvider widgetWeather2Injector =
            new SwitchingProvider(self, 7);
    public SwitchingProvider widgetWeatherBackground2Injector =
            new SwitchingProvider(self, 8);
    public SwitchingProvider widgetWeather3Injector =
            new SwitchingProvider(self, 9);
    public SwitchingProvider widgetWeatherBackground3Injector =
            new SwitchingProvider(self, 11);
    public SwitchingProvider widgetWeather4Injector =
            new SwitchingProvider(self, 12);
    public SwitchingProvider widgetWeatherBackground4Injector =
            new SwitchingProvider(self, 13);
    public SwitchingProvider widgetWeather5Injector =
            new SwitchingProvider(self, 14);
    public SwitchingProvider widgetWeatherBackground5Injector =
            new SwitchingProvider(self, 15);
    public SwitchingProvider widgetWeather6Injector =
            new SwitchingProvider(self, 16);
    public SwitchingProvider widgetWeatherBackground6Injector =
            new SwitchingProvider(self, 17);
    public SwitchingProvider widgetWeather7Injector =
            new SwitchingProvider(self, 18);
    public SwitchingProvider widgetWeatherBackground7Injector =
            new SwitchingProvider(self, 19);
    public SwitchingProvider serviceManagerInjector =
            new SwitchingProvider(self, 20);
    public SwitchingProvider remindNotificationReceiverInjector =
            new SwitchingProvider(self, 22);

    /**
     * Builds a fresh map and a new DispatchingAndroidInjector on every call, so repeated calls
     * return distinct injector objects over equal maps. Each of the thirty classes is paired with
     * the SwitchingProvider field named after it.
     */
    public final DispatchingAndroidInjector buildInjectorMap() {
        // 30 is a size hint matching the number of puts that follow.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(30);
        mapBuilder.put(SplashActivity.class, splashActivityInjector);
        mapBuilder.put(OnBoardingNewActivity.class, onBoardingActivityInjector);
        mapBuilder.put(MainNewActivity.class, mainActivityInjector);
        mapBuilder.put(ReminderLockScreenActivity.class, reminderLockScreenInjector);
        mapBuilder.put(LanguageFragment.class, languageFragmentInjector);
        mapBuilder.put(HomeFragment.class, homeFragmentInjector);
        mapBuilder.put(NotificationProFragment.class, notificationProFragmentInjector);
        mapBuilder.put(OnBoardingSlide1ReloadFragment.class, onBoardingSlide1Injector);
        mapBuilder.put(OnBoardingSlide2ReloadFragment.class, onBoardingSlide2Injector);
        mapBuilder.put(OnBoardingSlide3ReloadFragment.class, onBoardingSlide3Injector);
        mapBuilder.put(AlarmReceiver.class, alarmReceiverInjector);
        mapBuilder.put(Notification3Receiver.class, notification3ReceiverInjector);
        mapBuilder.put(Notification2Receiver.class, notification2ReceiverInjector);
        mapBuilder.put(NotificationThunderStormReceiver.class, thunderStormReceiverInjector);
        mapBuilder.put(WidgetWeather1.class, widgetWeather1Injector);
        mapBuilder.put(WidgetWeatherBackground1.class, widgetWeatherBackground1Injector);
        mapBuilder.put(WidgetWeather2.class, widgetWeather2Injector);
        mapBuilder.put(WidgetWeatherBackground2.class, widgetWeatherBackground2Injector);
        mapBuilder.put(WidgetWeather3.class, widgetWeather3Injector);
        mapBuilder.put(WidgetWeatherBackground3.class, widgetWeatherBackground3Injector);
        mapBuilder.put(WidgetWeather4.class, widgetWeather4Injector);
        mapBuilder.put(WidgetWeatherBackground4.class, widgetWeatherBackground4Injector);
        mapBuilder.put(WidgetWeather5.class, widgetWeather5Injector);
        mapBuilder.put(WidgetWeatherBackground5.class, widgetWeatherBackground5Injector);
        mapBuilder.put(WidgetWeather6.class, widgetWeather6Injector);
        mapBuilder.put(WidgetWeatherBackground6.class, widgetWeatherBackground6Injector);
        mapBuilder.put(WidgetWeather7.class, widgetWeather7Injector);
        mapBuilder.put(WidgetWeatherBackground7.class, widgetWeatherBackground7Injector);
        mapBuilder.put(ServiceManager.class, serviceManagerInjector);
        mapBuilder.put(RemindNotificationReceiver.class, remindNotificationReceiverInjector);
        // buildOrThrow throws IllegalArgumentException if any class was put twice, so a duplicated
        // key fails here, when the injector is created, instead of overwriting an earlier entry.
        ImmutableMap injectorFactoriesWithoutScopes = mapBuilder.buildOrThrow();
        // The second map passed to the injector is empty, so only the class-keyed entries above
        // can match.
        ImmutableMap injectorFactoriesWithScopes = ImmutableMap.of();
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithoutScopes, injectorFactoriesWithScopes);
    }
}
