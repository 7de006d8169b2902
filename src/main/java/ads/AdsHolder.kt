package ads

import admanager.AdsManager

/** Holds the shared ad managers for screens that check what is preloaded. */
class AdsHolder private constructor() {
    fun preloadManager(): AdsManager = AdsManager.getInstance()

    companion object {
        @JvmStatic
        val instance: AdsHolder by lazy { AdsHolder() }
    }
}
