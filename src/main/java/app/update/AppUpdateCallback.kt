package app.update

/** Answer of the in-app update check. */
interface AppUpdateCallback {
    fun onUpdateAvailable(isMandatory: Boolean)
    fun onNoUpdateAvailable()
    fun onUpdateError(message: String)
}
