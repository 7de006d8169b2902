/*
 * Re-requests all data; does nothing when the view model is null.
 */
package com.elrino.weatherapero.ui.home

internal class RetryFetchAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.fetchAllData()
    }
}
