package callback

/**
 * The calls a screen takes from the main activity and the settings store: fetch again when remote
 * config is ready or the settings changed, and the app-open ad's close / cancel.
 */
interface ViewLifecycleCallbacks {
    fun checkUpdate()
    fun initListenerNavigateUp()
    fun onAdClosed()
    fun cancelPendingLoad()
}
