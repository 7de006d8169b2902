/*
 * Adds nothing to WeatherViewModel; it only gives the injector a public no-argument constructor.
 */
package viewmodel;

import javax.inject.Inject;

import ui.WeatherViewModel;

public final class SplashViewModel extends WeatherViewModel {
    @Inject
    public SplashViewModel() {}
}
