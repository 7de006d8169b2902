package com.elrino.weatherapero.utils

/**
 * Handler which does nothing.
 */
object SettingsChangeUnavailableHandler : () -> Unit {
    /**
     * A shared no-op for any () -> Unit callback slot.
     */
    override operator fun invoke() = Unit
}
