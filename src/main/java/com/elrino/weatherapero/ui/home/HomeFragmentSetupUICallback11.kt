/*
 * Finishes the fragment's host activity when invoked.
 */
package com.elrino.weatherapero.ui.home

class HomeFragmentSetupUICallback11(private val self: HomeFragment) : () -> Unit {
    override operator fun invoke() {
        self.hostActivity.finish()
    }
}
