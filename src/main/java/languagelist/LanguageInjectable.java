/*
 * A view model with no members of its own, created through injection.
 */
package languagelist;

import javax.inject.Inject;

import ui.WeatherViewModel;

public final class LanguageInjectable extends WeatherViewModel {
    @Inject
    public LanguageInjectable() {}
}
