/*
 * An empty view model that injection builds through its no-argument constructor.
 */
package onboarding;

import javax.inject.Inject;

import ui.WeatherViewModel;

public final class OnBoardingSlide3ViewModel extends WeatherViewModel {
    @Inject
    public OnBoardingSlide3ViewModel() {}
}
