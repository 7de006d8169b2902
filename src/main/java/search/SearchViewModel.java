/*
 * A view model with no members of its own, created through injection.
 */
package search;

import javax.inject.Inject;

import ui.WeatherViewModel;

public final class SearchViewModel extends WeatherViewModel {
    @Inject
    public SearchViewModel() {}
}
