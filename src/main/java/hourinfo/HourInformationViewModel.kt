/*
 * Adds no members to WeatherViewModel; only its class type differs.
 */
package hourinfo

import ui.WeatherViewModel

class HourInformationViewModel : WeatherViewModel()
