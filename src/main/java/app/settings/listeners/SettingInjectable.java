/*
 * Adds nothing to WeatherViewModel beyond an @Inject no-argument constructor.
 */
package app.settings.listeners;

import javax.inject.Inject;

import ui.WeatherViewModel;

public final class SettingInjectable extends WeatherViewModel {
    @Inject
    public SettingInjectable() {
    }
}
