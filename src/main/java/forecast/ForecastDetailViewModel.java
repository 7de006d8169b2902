/*
 * Inherits all behaviour from WeatherViewModel; @Inject lets the injector build it without
 * arguments.
 */
package forecast;

import javax.inject.Inject;

import ui.WeatherViewModel;

public final class ForecastDetailViewModel extends WeatherViewModel {
    @Inject
    public ForecastDetailViewModel() {}
}
