/*
 * Fills the dependency fields of broadcast receivers, a service manager, fragments and home-screen
 * widgets from a shared AppComponent, with each instance serving one target type. A constructor
 * fixes the switching id. Later, inject switches on that id to cast its argument and assign a
 * local data source, a preference data source, a coroutine scope and, depending on the target,
 * weather and air pollution repositories obtained from the component. Every constructor funnels
 * into the three-argument one. The overloads with a non-int second argument pick their id purely
 * from that argument's static type and never read the argument itself. Ids 0 to 24 have their own
 * cases, and any other id, including 25, lands in the default branch.
 */
package app.injection;

import com.elrino.weatherapero.alarm.AlarmReceiver;
import com.elrino.weatherapero.notification.receiver.RemindNotificationReceiver;
import com.elrino.weatherapero.receiver.NotificationThunderStormReceiver;
import com.elrino.weatherapero.reminder.Notification2Receiver;
import com.elrino.weatherapero.reminder.Notification3Receiver;
import com.elrino.weatherapero.service.ServiceManager;
import com.elrino.weatherapero.ui.home.HomeFragment;
import com.elrino.weatherapero.ui.notificationpro.NotificationProFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide1ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide2ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide3ReloadFragment;
import com.elrino.weatherapero.ui.setting.language.LanguageFragment;
import com.elrino.weatherapero.widget.BaseWidget;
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
import app.datastore.PreferenceDataSource;
import injector.ActivityInjectorFactory;
import kotlinx.coroutines.CoroutineScope;
import dagger.android.AndroidInjector;
import injection.AppComponent;
import app.weather.core.AirPollutionRepository;
import app.weather.core.WeatherRepository;

/**
 * Implements AndroidInjector with a single inject method whose behaviour depends entirely on
 * switchingId, so injecting a different target type takes an instance built with a different id.
 */
public final class SwitchMembersInjector implements AndroidInjector {
    /**
     * Source of every injected dependency: inject reads its provider fields and passes it to the
     * static createLocalDataSource factory.
     */
    public final AppComponent component;

    /**
     * Selects the branch taken in inject; because it is public and not final, reassigning it after
     * construction redirects every later inject call to another target type. Ids 0 to 24 map to
     * their own cases, and 25 or any out-of-range value falls through to the default branch.
     */
    public int switchingId;

    public SwitchMembersInjector(AppComponent appComponent) {
        // Uses id 0, so inject treats its argument as an AlarmReceiver.
        this(appComponent, 0, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, int i2) {
        // Selects id 1, the HomeFragment case, whatever value i2 holds, since i2 is not forwarded
        // to the canonical constructor.
        this(appComponent, 1, 0);
    }

    /**
     * Canonical constructor that every other overload delegates to; i2 becomes the switching id
     * and i3 is never read.
     */
    public SwitchMembersInjector(AppComponent appComponent, int i2, int i3) {
        this.switchingId = i2;
        this.component = appComponent;
    }

    // Injects the members of the target type selected by the switching id.
    @Override
    public final void inject(Object obj) {
        // The id and component are read into locals once, so the whole call works against the same
        // values even if the public switchingId field is reassigned.
        int id = this.switchingId;
        AppComponent appComponent = this.component;
        // Each branch first casts obj to the type bound to the id, so an object of an unrelated
        // type throws ClassCastException before any field is written. For example, an instance
        // built with a ServiceManagerInjectorFactory holds id 11, so inject casts to
        // ServiceManager and sets four fields. A null obj passes the cast but throws
        // NullPointerException at the first assignment in branches that write fields.
        switch (id) {
            case 0:
                AlarmReceiver alarmReceiver = (AlarmReceiver) obj;
                // Receivers in cases 0, 3, 4 and 6 get the same four members. The local data
                // source comes from the component's static factory, and the weather repository,
                // preference data source and coroutine scope come from provider get() calls made
                // anew on every inject call.
                alarmReceiver.localDataSource = AppComponent.createLocalDataSource(appComponent);
                alarmReceiver.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                alarmReceiver.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                alarmReceiver.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                return;
            case 1:
                // Cases 1, 2, 5, 7, 8 and 9 only cast: the target is type-checked but no field is
                // written, and a null obj returns quietly because casting null succeeds.
                HomeFragment homeFragment = (HomeFragment) obj;
                return;
            case 2:
                LanguageFragment languageFragment = (LanguageFragment) obj;
                return;
            case 3:
                Notification2Receiver notification2Receiver = (Notification2Receiver) obj;
                notification2Receiver.localDataSource = AppComponent.createLocalDataSource(appComponent);
                notification2Receiver.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                notification2Receiver.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                notification2Receiver.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                return;
            case 4:
                Notification3Receiver notification3Receiver = (Notification3Receiver) obj;
                notification3Receiver.localDataSource = AppComponent.createLocalDataSource(appComponent);
                notification3Receiver.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                notification3Receiver.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                notification3Receiver.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                return;
            case 5:
                NotificationProFragment notificationProFragment = (NotificationProFragment) obj;
                return;
            case 6:
                NotificationThunderStormReceiver notificationThunderStormReceiver = (NotificationThunderStormReceiver) obj;
                notificationThunderStormReceiver.localDataSource = AppComponent.createLocalDataSource(appComponent);
                notificationThunderStormReceiver.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                notificationThunderStormReceiver.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                notificationThunderStormReceiver.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                return;
            case 7:
                OnBoardingSlide1ReloadFragment onBoardingSlide1ReloadFragment = (OnBoardingSlide1ReloadFragment) obj;
                return;
            case 8:
                OnBoardingSlide2ReloadFragment onBoardingSlide2ReloadFragment = (OnBoardingSlide2ReloadFragment) obj;
                return;
            case 9:
                OnBoardingSlide3ReloadFragment onBoardingSlide3ReloadFragment = (OnBoardingSlide3ReloadFragment) obj;
                return;
            case 10:
                RemindNotificationReceiver remindNotificationReceiver = (RemindNotificationReceiver) obj;
                remindNotificationReceiver.localDataSource = AppComponent.createLocalDataSource(appComponent);
                remindNotificationReceiver.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                // Unlike the receivers in cases 0, 3, 4 and 6, this receiver also gets the air
                // pollution repository alongside the four shared members.
                remindNotificationReceiver.airPollutionRepository = (AirPollutionRepository) appComponent.airPollutionRepositoryProvider.get();
                remindNotificationReceiver.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                remindNotificationReceiver.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                return;
            case 11:
                ServiceManager serviceManager = (ServiceManager) obj;
                // The service manager gets no weather repository, but it does get the air
                // pollution repository, assigned last after the scope.
                serviceManager.localDataSource = AppComponent.createLocalDataSource(appComponent);
                serviceManager.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                serviceManager.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                serviceManager.airPollutionRepository = (AirPollutionRepository) appComponent.airPollutionRepositoryProvider.get();
                return;
            case 12:
                // Widget cases 12 to 17 and 19 to 24 cast to the concrete widget class bound to
                // the id, then fill the same four members through a BaseWidget-typed variable, in
                // the same order each time: local data source, preferences, scope, weather
                // repository.
                BaseWidget baseWidget = (WidgetWeather1) obj;
                baseWidget.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 13:
                BaseWidget baseWidget2 = (WidgetWeather2) obj;
                baseWidget2.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget2.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget2.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget2.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 14:
                BaseWidget baseWidget3 = (WidgetWeather3) obj;
                baseWidget3.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget3.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget3.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget3.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 15:
                BaseWidget baseWidget4 = (WidgetWeather4) obj;
                baseWidget4.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget4.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget4.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget4.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 16:
                BaseWidget baseWidget5 = (WidgetWeather5) obj;
                baseWidget5.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget5.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget5.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget5.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 17:
                BaseWidget baseWidget6 = (WidgetWeather6) obj;
                baseWidget6.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget6.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget6.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget6.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 18:
                // Case 18 keeps the WidgetWeather7 type. Beyond the four members the other widget
                // cases set, it also assigns the air pollution repository.
                WidgetWeather7 widgetWeather7 = (WidgetWeather7) obj;
                widgetWeather7.localDataSource = AppComponent.createLocalDataSource(appComponent);
                widgetWeather7.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                widgetWeather7.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                widgetWeather7.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                widgetWeather7.airPollutionRepository = (AirPollutionRepository) appComponent.airPollutionRepositoryProvider.get();
                return;
            case 19:
                BaseWidget baseWidget7 = (WidgetWeatherBackground1) obj;
                baseWidget7.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget7.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget7.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget7.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 20:
                BaseWidget baseWidget8 = (WidgetWeatherBackground2) obj;
                baseWidget8.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget8.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget8.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget8.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 21:
                BaseWidget baseWidget9 = (WidgetWeatherBackground3) obj;
                baseWidget9.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget9.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget9.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget9.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 22:
                BaseWidget baseWidget10 = (WidgetWeatherBackground4) obj;
                baseWidget10.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget10.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget10.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget10.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 23:
                BaseWidget baseWidget11 = (WidgetWeatherBackground5) obj;
                baseWidget11.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget11.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget11.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget11.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            case 24:
                BaseWidget baseWidget12 = (WidgetWeatherBackground6) obj;
                baseWidget12.localDataSource = AppComponent.createLocalDataSource(appComponent);
                baseWidget12.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                baseWidget12.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                baseWidget12.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                return;
            default:
                // Reached for id 25 and for any id outside 0 to 25, such as a negative value. Such
                // an instance still casts to WidgetWeatherBackground7 and gets the same five
                // members as case 18, instead of failing on the id itself.
                WidgetWeatherBackground7 widgetWeatherBackground7 = (WidgetWeatherBackground7) obj;
                widgetWeatherBackground7.localDataSource = AppComponent.createLocalDataSource(appComponent);
                widgetWeatherBackground7.preferenceDataSource = (PreferenceDataSource) appComponent.preferenceDataSourceProvider.get();
                widgetWeatherBackground7.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                widgetWeatherBackground7.weatherRepository = (WeatherRepository) appComponent.weatherRepositoryProvider.get();
                widgetWeatherBackground7.airPollutionRepository = (AirPollutionRepository) appComponent.airPollutionRepositoryProvider.get();
                return;
        }
    }

    // The second parameter of the constructors below only selects the switching id.
    public SwitchMembersInjector(AppComponent appComponent, ActivityInjectorFactory activityInjectorFactory) {
        // Selects id 3, so inject treats its argument as a Notification2Receiver.
        this(appComponent, 3, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, FragmentInjectorFactory fragmentInjectorFactory) {
        // Selects id 7, the first onboarding slide fragment case, which only casts.
        this(appComponent, 7, 0);
    }

    /**
     * Selects id 2, the LanguageFragment case. Overload resolution falls back to this Object
     * overload when the second argument's static type matches none of the more specific parameter
     * types. An Integer argument also lands here, because widening to Object is tried before
     * unboxing to int.
     */
    public SwitchMembersInjector(AppComponent appComponent, Object obj) {
        this(appComponent, 2, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, FragmentInjectorFactory2 fragmentInjectorFactory2) {
        // Selects id 21, the WidgetWeatherBackground3 case.
        this(appComponent, 21, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, ReceiverInjectorFactory receiverInjectorFactory) {
        // Selects id 16, the WidgetWeather5 case.
        this(appComponent, 16, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, ServiceInjectorFactory serviceInjectorFactory) {
        // Selects id 18, the WidgetWeather7 case, which also injects the air pollution repository.
        this(appComponent, 18, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, OnBoardingInjectorFactory onBoardingInjectorFactory) {
        // Selects id 9, the third onboarding slide fragment case, which only casts.
        this(appComponent, 9, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, ReminderInjectorFactory reminderInjectorFactory) {
        // Selects id 4, so inject fills a Notification3Receiver.
        this(appComponent, 4, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, ThemeInjectorFactory themeInjectorFactory) {
        // Selects id 24, the WidgetWeatherBackground6 case.
        this(appComponent, 24, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, WidgetInjectorFactory widgetInjectorFactory) {
        // Selects id 13, the WidgetWeather2 case.
        this(appComponent, 13, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, RemindReceiverInjectorFactory remindReceiverInjectorFactory) {
        // Selects id 10, the RemindNotificationReceiver case with five injected members.
        this(appComponent, 10, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, OnBoardingSlideInjectorFactory onBoardingSlideInjectorFactory) {
        // Selects id 8, the second onboarding slide fragment case, which only casts.
        this(appComponent, 8, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, WidgetWeather3InjectorFactory widgetWeather3InjectorFactory) {
        // Selects id 14, the WidgetWeather3 case.
        this(appComponent, 14, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, ReceiverNotificationInjectorFactory receiverNotificationInjectorFactory) {
        // Selects id 6, so inject fills a NotificationThunderStormReceiver.
        this(appComponent, 6, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, BackgroundWidgetInjectorFactory backgroundWidgetInjectorFactory) {
        // Selects id 22, the WidgetWeatherBackground4 case.
        this(appComponent, 22, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, BackgroundWidget1InjectorFactory backgroundWidget1InjectorFactory) {
        // Selects id 19, the WidgetWeatherBackground1 case.
        this(appComponent, 19, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, NotificationProInjectorFactory notificationProInjectorFactory) {
        // Selects id 5, the NotificationProFragment case, which only casts.
        this(appComponent, 5, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, WidgetWeather4InjectorFactory widgetWeather4InjectorFactory) {
        // Selects id 15, the WidgetWeather4 case.
        this(appComponent, 15, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, BackgroundWidget5InjectorFactory backgroundWidget5InjectorFactory) {
        // Selects id 23, the WidgetWeatherBackground5 case.
        this(appComponent, 23, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, WidgetWeather1InjectorFactory widgetWeather1InjectorFactory) {
        // Selects id 12, the WidgetWeather1 case.
        this(appComponent, 12, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, BackgroundWidget2InjectorFactory backgroundWidget2InjectorFactory) {
        // Selects id 20, the WidgetWeatherBackground2 case.
        this(appComponent, 20, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, ServiceManagerInjectorFactory serviceManagerInjectorFactory) {
        // Selects id 11, so inject fills a ServiceManager.
        this(appComponent, 11, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, UnusedInjectorFactory unusedInjectorFactory) {
        // Selects id 25, which has no case of its own and is handled by the default
        // WidgetWeatherBackground7 branch.
        this(appComponent, 25, 0);
    }

    public SwitchMembersInjector(AppComponent appComponent, WidgetWeather6InjectorFactory widgetWeather6InjectorFactory) {
        // Selects id 17, the WidgetWeather6 case.
        this(appComponent, 17, 0);
    }
}
