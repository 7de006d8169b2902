package languagelist

import javax.inject.Inject
import ui.WeatherViewModel

/** The language screen's view model; the screen keeps no state in it. */
class LanguageInjectable @Inject constructor() : WeatherViewModel()
