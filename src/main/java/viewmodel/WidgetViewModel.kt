package viewmodel

import javax.inject.Inject
import ui.WeatherViewModel

/** The widget gallery's view model; the previews come from sample data. */
class WidgetViewModel @Inject constructor() : WeatherViewModel()
