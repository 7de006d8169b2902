/*
 * Lazy initializer for BaseFragment.viewModel: it fetches a fragment-scoped view model through the
 * BaseActivity host's factory, and returns null for any other host or before attachment.
 */
package com.elrino.weatherapero.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseFragmentViewModel2<VM : ViewModel>(
    private val fragment: BaseFragment<*, VM>,
    private val viewModelClass: Class<VM>
) : () -> VM? {
    override fun invoke(): VM? {
        val activity = fragment.activity
        return if (activity is BaseActivity<*, *>) {
            ViewModelProvider(
                fragment,
                activity.viewModelProviderFactory
            ).get(viewModelClass)
        } else {
            null
        }
    }
}
