/*
 * Adds no members to WeatherViewModel; dependency injection creates it through the empty
 * constructor.
 */
package forecast;

import javax.inject.Inject;

import ui.WeatherViewModel;

public final class ForecastChartViewModel extends WeatherViewModel {
    @Inject
    public ForecastChartViewModel() {}
}
