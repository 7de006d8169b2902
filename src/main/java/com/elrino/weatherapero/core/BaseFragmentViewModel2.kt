package com.elrino.weatherapero.core

import androidx.lifecycle.ViewModelProvider
import ui.WeatherViewModel

@Suppress("UNCHECKED_CAST")
class BaseFragmentViewModel2(
    private val fragment: BaseFragment,
    private val viewModelClass: Class<WeatherViewModel>
) : () -> WeatherViewModel? {
    /**
     * Returns null while the host isn't a BaseActivity, including before attach. The model is
     * scoped to this fragment, not shared with the activity.
     */
    override fun invoke(): WeatherViewModel? {
        val activity = fragment.activity
        return if (activity is BaseActivity) {
            ViewModelProvider(
                fragment,
                activity.viewModelProviderFactory
            ).get(viewModelClass)
        } else {
            null
        }
    }
}
