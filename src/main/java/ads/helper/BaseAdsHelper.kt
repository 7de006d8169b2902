/*
 * Decides whether an ad may be loaded, and gives concrete helpers logging and cancellation state.
 * Construction attaches an AdsHelperObserver for this helper to the owner's lifecycle. canLoad
 * combines the purchase, config, consent and network checks, and subclasses read the shared
 * cancelled flag through isCancelled.
 */
package ads.helper

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdsConsentManager
import app.billing.BillingManager
import com.ads.control.helper.AdsHelperObserver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseAdsHelper(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    open val config: LifecycleState
) {
    val ready = true
    /**
     * Taken from the context's class name, so helpers built with the same screen share one log
     * prefix.
     */
    val tag: String = context.javaClass.simpleName

    val cancelled = AtomicBoolean(false)

    val lifecycleEvents = MutableStateFlow(Lifecycle.Event.ON_ANY)

    init {
        lifecycleOwner.lifecycle.addObserver(AdsHelperObserver(this))
    }

    fun log(message: String) {
        Log.d(javaClass.simpleName, "$tag: $message")
    }

    fun isAdAllowed(): Boolean {
        // Loading needs no purchases, an enabled config and ad consent; the billing check runs
        // first and short-circuits the rest.
        return !BillingManager.getInstance()
            .hasPurchases && config.isEnabled() && AdsConsentManager.hasAdConsent(
            context
        )
    }

    fun isCancelled(): Boolean {
        return cancelled.get()
    }


    fun isNetworkConnected(): Boolean {
        return try {
            val activeNetwork =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        } catch (ex: Throwable) {
            false
        }
    }

    fun logNotExecuted(functionName: String) {
        log("$functionName not execute because has called cancel()")
    }

    fun canLoad(): Boolean {
        return isAdAllowed() && isNetworkConnected()
    }

}
