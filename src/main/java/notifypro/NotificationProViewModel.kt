package notifypro

import javax.inject.Inject
import ui.WeatherViewModel

/** The Notification Pro screen's view model; the switches live in prefs "pref_weather". */
class NotificationProViewModel @Inject constructor() : WeatherViewModel()
