package viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import ui.WeatherViewModel
import javax.inject.Inject

/**
 * State of the main screen: the suggested-widget popup timer.
 */
class MainViewModel @Inject constructor() : WeatherViewModel() {
    /** True when the suggested-widget popup is due. */
    val showPopup = MutableLiveData(false)

    /** The pending popup timer, if any. */
    var widgetPopupJob: Job? = null

    /** True while the popup timer runs. */
    var isWaiting = false
}
