/*
 * Supplies injector factories on demand: get builds an InjectorFactory from component.self and a
 * null cast to some type, and that cast alone picks the factory's index through constructor
 * overload resolution. Provider indices 0 to 28 plus the default branch map one to one onto
 * factory indices 0 to 29, in a different order. For example, provider 0 gives factory index 11
 * (OnBoardingSlide3ReloadFragment), and provider 1 gives factory index 0 (AlarmReceiver).
 */
package app.injection;

import javax.inject.Provider;

import app.common.ActivityInjectorFactory;
import injection.AppComponent;

public final class SwitchingProvider implements Provider {

  /**
   * Fixed at construction. Values outside 0 to 28 reach the default branch and yield factory index
   * 10.
   */
  public final int index;

  public final AppComponent component;

  public SwitchingProvider(AppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * Nothing is cached, so two get calls on one provider return two distinct factories with the
   * same index.
   */
  @Override
  public Object get() {
    switch (index) {
      case 0:
        return new InjectorFactory(component.self,
          (OnBoardingSlide3ReloadFragmentModule)
            null);


      case 1:
        // The one-argument constructor, giving factory index 0 (AlarmReceiver) without any cast.
        return new InjectorFactory(component.self);


      case 2:
        return new InjectorFactory(component.self,
          (Notification3ReceiverModule)
            null);


      case 3:
        return new InjectorFactory(component.self,
          (Notification2ReceiverModule)
            null);


      case 4:
        return new InjectorFactory(component.self,
          (NotificationThunderStormReceiverModule)
            null);


      case 5:
        return new InjectorFactory(component.self,
          (WidgetWeather1Module)
            null);


      case 6:
        return new InjectorFactory(component.self,
          (WidgetWeatherBackground1Module)
            null);


      case 7:
        return new InjectorFactory(component.self,
          (WidgetWeather2Module)
            null);


      case 8:
        return new InjectorFactory(component.self,
          (WidgetWeatherBackground2Module)
            null);


      case 9:
        return new InjectorFactory(component.self,
          (WidgetWeather3Module)
            null);


      case 10:
        return new InjectorFactory(component.self,
          (SplashActivityModule)
            null);


      case 11:
        return new InjectorFactory(component.self,
          (WidgetWeatherBackground3Module)
            null);


      case 12:
        return new InjectorFactory(component.self,
          (WidgetWeather4Module)
            null);


      case 13:
        return new InjectorFactory(component.self,
          (WidgetWeatherBackground4Module)
            null);


      case 14:
        return new InjectorFactory(component.self,
          (WidgetWeather5Module)
            null);


      case 15:
        return new InjectorFactory(component.self,
          (WidgetWeatherBackground5Module)
            null);


      case 16:
        return new InjectorFactory(component.self,
          (WidgetWeather6Module)
            null);


      case 17:
        return new InjectorFactory(component.self,
          (WidgetWeatherBackground6Module)
            null);


      case 18:
        return new InjectorFactory(component.self,
          (WidgetWeather7Module)
            null);


      case 19:
        // Maps to factory index 29, which create handles in its default branch
        // (WidgetWeatherBackground7).
        return new InjectorFactory(component.self,
          (WidgetWeatherBackground7Module)
            null);


      case 20:
        return new InjectorFactory(component.self,
          (ServiceManagerModule)
            null);


      case 21:
        return new InjectorFactory(component.self,
          (OnBoardingActivityModule)
            null);


      case 22:
        return new InjectorFactory(component.self,
          (RemindNotificationReceiverModule)
            null);


      case 23:
        // Factory index 3, the path to MainActivityInjector.
        return new InjectorFactory(component.self,
          (MainActivityModule)
            null);


      case 24:
        return new InjectorFactory(component.self,
          (ReminderLockScreenActivityModule)
            null);


      case 25:
        // This is the app.common type, which InjectorFactory maps to index 2 (LanguageFragment).
        // The similarly named injector.ActivityInjectorFactory would not match that constructor.
        return new InjectorFactory(component.self,
          (ActivityInjectorFactory)
            null);


      case 26:
        // The Object cast is what selects the Object overload and factory index 1 (HomeFragment).
        // Without it, a bare null is applicable to every reference-typed overload.
        return new InjectorFactory(component.self,
          (Object)
            null);


      case 27:
        return new InjectorFactory(component.self,
          (NotificationProFragmentModule)
            null);


      case 28:
        return new InjectorFactory(component.self,
          (OnBoardingSlide1ReloadFragmentModule)
            null);


      default:
        // Covers every provider index above 28 and any negative one, yielding factory index 10
        // (OnBoardingSlide2ReloadFragment).
        return new InjectorFactory(component.self,
          (OnBoardingSlide2ReloadFragmentModule)
            null);
    }
  }
}
