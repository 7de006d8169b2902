/*
 * A callable that, when invoked, fetches the activity-scoped view model of the activity's model
 * class through the activity's provider factory.
 */
package com.elrino.weatherapero.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseActivityViewModel2<VM : ViewModel>(private val activity: BaseActivity<*, VM>) : () -> VM {
    override fun invoke(): VM {
        return ViewModelProvider(
            activity,
            activity.viewModelProviderFactory
        ).get(activity.modelClass)
    }
}
