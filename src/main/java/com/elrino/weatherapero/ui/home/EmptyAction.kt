package com.elrino.weatherapero.ui.home

/**
 * One shared instance for any () -> Unit callback that must do nothing.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // Nothing to do
    }
}
