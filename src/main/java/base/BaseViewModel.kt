package base

import ui.WeatherViewModel

/**
 * Base of the screen view models that the DI graph builds; loading runs through withLoading.
 */
open class BaseViewModel : WeatherViewModel()
