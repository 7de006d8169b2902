package admanager

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import app.ads2.AdsConsentManager
import app.ads3.AdCallback
import app.ads4.NativeWrapper
import app.billing.BillingManager
import com.ads.control.helper.adnative.preload.NativeAdPreloadExecutor
import nativead.NativeAdConfig
import preload.PreloadKey

/** The native preloads, one executor per ad unit and layout, shared by every native slot. */
class AdsManager private constructor() {

    /** The callbacks of the slots showing one config's ads while they are started. */
    class Listeners {
        val listeners: MutableSet<AdCallback> = LinkedHashSet()
    }

    val preloads = HashMap<PreloadKey, NativeAdPreloadExecutor>()
    private val listenerHolders = HashMap<PreloadKey, Listeners>()

    /** Starts loading one ad of this unit and layout ahead of the screen that shows it. */
    fun preloadNative(activity: Activity, adUnitId: String, layoutId: Int) {
        if (!canRequestLoad(activity)) return
        val key = PreloadKey(adUnitId, layoutId)
        listenerHolders.getOrPut(key) { Listeners() }
        preloads.getOrPut(key) { NativeAdPreloadExecutor(key) }.requestAd(activity, 1)
    }

    /** Loads one more ad of this unit and layout (MainNewActivity, for the exit dialog). */
    fun refreshNativeAd(activity: Activity, adUnitId: String, layoutId: Int) = preloadNative(activity, adUnitId, layoutId)

    fun getListeners(config: NativeAdConfig): Listeners? = listenerHolders[PreloadKey(config.adUnitId, config.layoutId)]

    /** The preloaded ads of this config not yet taken. */
    fun getQueue(config: NativeAdConfig): List<NativeWrapper> =
        preloads[PreloadKey(config.adUnitId, config.layoutId)]?.adQueue?.toList() ?: emptyList()

    /** The first preloaded ad of this unit not yet taken, whatever its layout; null when none is ready. */
    fun getPreloadedAd(adUnitId: String): NativeWrapper? =
        preloads.entries.firstOrNull { it.key.adUnitId == adUnitId && it.value.adQueue.isNotEmpty() }?.value?.adQueue?.firstOrNull()

    /** Ads may be requested: no purchase, consent given and a network. */
    fun canRequestLoad(context: Context): Boolean {
        if (BillingManager.getInstance().hasPurchases || !AdsConsentManager.hasAdConsent(context)) return false
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
        return network != null && network.isConnected
    }

    companion object {
        @Volatile
        private var instance: AdsManager? = null

        @JvmStatic
        fun getInstance(): AdsManager = instance ?: synchronized(this) { instance ?: AdsManager().also { instance = it } }
    }
}
