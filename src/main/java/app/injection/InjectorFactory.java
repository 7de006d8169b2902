/*
 * Hands out a member injector for one target class at a time. A constructor fixes an index, and
 * create casts the incoming instance to the class that index stands for, then returns the matching
 * injector built around the shared component. The constructors that take a typed module argument
 * ignore it and only map its type to an index. Callers such as SwitchingProvider therefore pick a
 * target by casting null to a module type. Indices 3, 8, 13 and 15 yield dedicated injectors that
 * assign activity fields; all other indices yield a SwitchMembersInjector. Any index outside 0 to
 * 28 falls to the WidgetWeatherBackground7 branch.
 */
package app.injection;

import java.util.Objects;

import com.elrino.weatherapero.alarm.AlarmReceiver;
import com.elrino.weatherapero.notification.receiver.RemindNotificationReceiver;
import com.elrino.weatherapero.receiver.NotificationThunderStormReceiver;
import com.elrino.weatherapero.reminder.Notification2Receiver;
import com.elrino.weatherapero.reminder.Notification3Receiver;
import com.elrino.weatherapero.reminder.ReminderLockScreenActivity;
import com.elrino.weatherapero.service.ServiceManager;
import com.elrino.weatherapero.ui.home.HomeFragment;
import com.elrino.weatherapero.ui.main.MainNewActivity;
import com.elrino.weatherapero.ui.notificationpro.NotificationProFragment;
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide1ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide2ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide3ReloadFragment;
import com.elrino.weatherapero.ui.setting.language.LanguageFragment;
import com.elrino.weatherapero.ui.splash.SplashActivity;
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

import app.common.ActivityInjectorFactory;
import dagger.android.AndroidInjector;
import injection.AppComponent;

/**
 * Implements the raw AndroidInjector.Factory type, so create accepts any Object. The check that
 * the instance has the expected class happens only at run time, through the casts in the switch.
 */
public final class InjectorFactory implements AndroidInjector.Factory {

    /**
     * create reads this on every call, so assigning it after construction changes which injector
     * later calls return. Values 0 to 28 have their own cases; 29 and any other value, negative
     * ones included, take the default branch.
     */
    public int index;

    /**
     * Passed unchanged to every injector that create returns; it is not checked for null here.
     */
    public final AppComponent component;

    /**
     * Gives index 0, so create expects an AlarmReceiver. SwitchingProvider reaches this through
     * its case 1.
     */
    public InjectorFactory(AppComponent component) {
        this(component, 0);
    }

    /**
     * Every other constructor delegates here, and the index is stored without any range check.
     */
    public InjectorFactory(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Builds a new injector on every call; only the component, never the instance, is passed to
     * it. A wrongly typed instance fails the cast with ClassCastException, and a null one fails
     * requireNonNull with NullPointerException, both before any injector exists.
     */
    @Override
    public AndroidInjector create(Object instance) {
        switch (index) {
            case 0:
                Objects.requireNonNull((AlarmReceiver) instance);
                // Case 0 uses the SwitchMembersInjector constructor with no extra argument and
                // case 1 the one taking an int; every later SwitchMembersInjector case passes a
                // null of a type no other case uses.
                return new SwitchMembersInjector(component);
            case 1:
                Objects.requireNonNull((HomeFragment) instance);
                return new SwitchMembersInjector(component, 0);
            case 2:
                Objects.requireNonNull((LanguageFragment) instance);
                // Each typed null only chooses a SwitchMembersInjector constructor overload. The cast
                // must stay, or the overload changes or the call stops compiling.
                return new SwitchMembersInjector(component, (Object) null);
            case 3:
                // MainNewActivity, OnBoardingNewActivity, ReminderLockScreenActivity and
                // SplashActivity get injectors of their own that set fields. All other types share
                // SwitchMembersInjector.
                Objects.requireNonNull((MainNewActivity) instance);
                return new MainActivityInjector(component);
            case 4:
                Objects.requireNonNull((Notification2Receiver) instance);
                // The fully qualified injector.ActivityInjectorFactory is a different type from
                // the imported app.common.ActivityInjectorFactory that the index-2 constructor of
                // this class takes. Shortening the name would refer to the other type.
                return new SwitchMembersInjector(component, (injector.ActivityInjectorFactory) null);
            case 5:
                Objects.requireNonNull((Notification3Receiver) instance);
                return new SwitchMembersInjector(component, (ReminderInjectorFactory) null);
            case 6:
                Objects.requireNonNull((NotificationProFragment) instance);
                return new SwitchMembersInjector(component, (NotificationProInjectorFactory) null);
            case 7:
                Objects.requireNonNull((NotificationThunderStormReceiver) instance);
                return new SwitchMembersInjector(component, (ReceiverNotificationInjectorFactory) null);
            case 8:
                Objects.requireNonNull((OnBoardingNewActivity) instance);
                return new OnBoardingActivityInjector(component);
            case 9:
                Objects.requireNonNull((OnBoardingSlide1ReloadFragment) instance);
                return new SwitchMembersInjector(component, (FragmentInjectorFactory) null);
            case 10:
                Objects.requireNonNull((OnBoardingSlide2ReloadFragment) instance);
                return new SwitchMembersInjector(component, (OnBoardingSlideInjectorFactory) null);
            case 11:
                Objects.requireNonNull((OnBoardingSlide3ReloadFragment) instance);
                return new SwitchMembersInjector(component, (OnBoardingInjectorFactory) null);
            case 12:
                Objects.requireNonNull((RemindNotificationReceiver) instance);
                return new SwitchMembersInjector(component, (RemindReceiverInjectorFactory) null);
            case 13:
                Objects.requireNonNull((ReminderLockScreenActivity) instance);
                return new ReminderLockScreenActivityInjector(component);
            case 14:
                Objects.requireNonNull((ServiceManager) instance);
                return new SwitchMembersInjector(component, (ServiceManagerInjectorFactory) null);
            case 15:
                Objects.requireNonNull((SplashActivity) instance);
                return new SplashActivityInjector(component);
            case 16:
                Objects.requireNonNull((WidgetWeather1) instance);
                return new SwitchMembersInjector(component, (WidgetWeather1InjectorFactory) null);
            case 17:
                Objects.requireNonNull((WidgetWeather2) instance);
                // The cast types do not track the target class. For example, WidgetWeather2 gets
                // WidgetInjectorFactory and WidgetWeather5 gets ReceiverInjectorFactory, so check
                // the type before editing a case.
                return new SwitchMembersInjector(component, (WidgetInjectorFactory) null);
            case 18:
                Objects.requireNonNull((WidgetWeather3) instance);
                return new SwitchMembersInjector(component, (WidgetWeather3InjectorFactory) null);
            case 19:
                Objects.requireNonNull((WidgetWeather4) instance);
                return new SwitchMembersInjector(component, (WidgetWeather4InjectorFactory) null);
            case 20:
                Objects.requireNonNull((WidgetWeather5) instance);
                return new SwitchMembersInjector(component, (ReceiverInjectorFactory) null);
            case 21:
                Objects.requireNonNull((WidgetWeather6) instance);
                return new SwitchMembersInjector(component, (WidgetWeather6InjectorFactory) null);
            case 22:
                Objects.requireNonNull((WidgetWeather7) instance);
                return new SwitchMembersInjector(component, (ServiceInjectorFactory) null);
            case 23:
                Objects.requireNonNull((WidgetWeatherBackground1) instance);
                return new SwitchMembersInjector(component, (BackgroundWidget1InjectorFactory) null);
            case 24:
                Objects.requireNonNull((WidgetWeatherBackground2) instance);
                return new SwitchMembersInjector(component, (BackgroundWidget2InjectorFactory) null);
            case 25:
                Objects.requireNonNull((WidgetWeatherBackground3) instance);
                return new SwitchMembersInjector(component, (FragmentInjectorFactory2) null);
            case 26:
                Objects.requireNonNull((WidgetWeatherBackground4) instance);
                return new SwitchMembersInjector(component, (BackgroundWidgetInjectorFactory) null);
            case 27:
                Objects.requireNonNull((WidgetWeatherBackground5) instance);
                return new SwitchMembersInjector(component, (BackgroundWidget5InjectorFactory) null);
            case 28:
                Objects.requireNonNull((WidgetWeatherBackground6) instance);
                return new SwitchMembersInjector(component, (ThemeInjectorFactory) null);

            // Reached for index 29, which the WidgetWeatherBackground7Module constructor sets, and
            // for any other unmatched value.
            default:
                Objects.requireNonNull((WidgetWeatherBackground7) instance);
                return new SwitchMembersInjector(component, (UnusedInjectorFactory) null);
        }
    }

    // The unused second argument only selects which injector this factory creates.

    public InjectorFactory(AppComponent component, Notification2ReceiverModule module) {
        this(component, 4);
    }

    /**
     * Index 3, which leads to MainActivityInjector; SwitchingProvider reaches it through its case
     * 23.
     */
    public InjectorFactory(AppComponent component, MainActivityModule module) {
        this(component, 3);
    }

    public InjectorFactory(AppComponent component, Notification3ReceiverModule module) {
        this(component, 5);
    }

    public InjectorFactory(AppComponent component, NotificationProFragmentModule module) {
        this(component, 6);
    }

    /**
     * Index 8, which leads to OnBoardingActivityInjector; SwitchingProvider reaches it through its
     * case 21.
     */
    public InjectorFactory(AppComponent component, OnBoardingActivityModule module) {
        this(component, 8);
    }

    public InjectorFactory(AppComponent component, OnBoardingSlide1ReloadFragmentModule module) {
        this(component, 9);
    }

    public InjectorFactory(AppComponent component, OnBoardingSlide2ReloadFragmentModule module) {
        this(component, 10);
    }

    public InjectorFactory(AppComponent component, OnBoardingSlide3ReloadFragmentModule module) {
        this(component, 11);
    }

    public InjectorFactory(AppComponent component, RemindNotificationReceiverModule module) {
        this(component, 12);
    }

    /**
     * Index 13, which leads to ReminderLockScreenActivityInjector; SwitchingProvider reaches it
     * through its case 24.
     */
    public InjectorFactory(AppComponent component, ReminderLockScreenActivityModule module) {
        this(component, 13);
    }

    public InjectorFactory(AppComponent component, ServiceManagerModule module) {
        this(component, 14);
    }

    /**
     * Index 15, which leads to SplashActivityInjector; SwitchingProvider reaches it through its
     * case 10.
     */
    public InjectorFactory(AppComponent component, SplashActivityModule module) {
        this(component, 15);
    }

    public InjectorFactory(AppComponent component, WidgetWeather1Module module) {
        this(component, 16);
    }

    public InjectorFactory(AppComponent component, WidgetWeather2Module module) {
        this(component, 17);
    }

    public InjectorFactory(AppComponent component, WidgetWeather3Module module) {
        this(component, 18);
    }

    public InjectorFactory(AppComponent component, WidgetWeather4Module module) {
        this(component, 19);
    }

    public InjectorFactory(AppComponent component, WidgetWeather5Module module) {
        this(component, 20);
    }

    public InjectorFactory(AppComponent component, WidgetWeather6Module module) {
        this(component, 21);
    }

    public InjectorFactory(AppComponent component, WidgetWeather7Module module) {
        this(component, 22);
    }

    public InjectorFactory(AppComponent component, WidgetWeatherBackground1Module module) {
        this(component, 23);
    }

    public InjectorFactory(AppComponent component, WidgetWeatherBackground2Module module) {
        this(component, 24);
    }

    /**
     * Index 27. The constructors for WidgetWeatherBackground3Module and
     * WidgetWeatherBackground4Module, giving 25 and 26, come further down, so declaration order
     * does not follow index order.
     */
    public InjectorFactory(AppComponent component, WidgetWeatherBackground5Module module) {
        this(component, 27);
    }

    public InjectorFactory(AppComponent component, WidgetWeatherBackground6Module module) {
        this(component, 28);
    }

    /**
     * Index 29 has no case of its own in create and is served by the default branch.
     */
    public InjectorFactory(AppComponent component, WidgetWeatherBackground7Module module) {
        this(component, 29);
    }

    /**
     * Takes app.common.ActivityInjectorFactory rather than a module type and gives index 2, for
     * LanguageFragment; SwitchingProvider reaches it through its case 25.
     */
    public InjectorFactory(AppComponent component, ActivityInjectorFactory module) {
        this(component, 2);
    }

    public InjectorFactory(AppComponent component, NotificationThunderStormReceiverModule module) {
        this(component, 7);
    }

    public InjectorFactory(AppComponent component, WidgetWeatherBackground3Module module) {
        this(component, 25);
    }

    public InjectorFactory(AppComponent component, WidgetWeatherBackground4Module module) {
        this(component, 26);
    }

    /**
     * Index 1, for HomeFragment. Object accepts any reference, so an argument whose static type
     * matches none of the parameter types above resolves here. Reaching another index needs a cast
     * to its listed type.
     */
    public InjectorFactory(AppComponent component, Object module) {
        this(component, 1);
    }


}
