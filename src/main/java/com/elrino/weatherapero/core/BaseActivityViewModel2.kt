package com.elrino.weatherapero.core

import androidx.lifecycle.ViewModelProvider
import ui.WeatherViewModel

class BaseActivityViewModel2(private val activity: BaseActivity) : () -> WeatherViewModel {
    override fun invoke(): WeatherViewModel {
        // Scoped to the activity, so repeated calls for one class return the same instance.
        return ViewModelProvider(
            activity,
            activity.viewModelProviderFactory
        ).get(activity.modelClass)
    }
}
