/*
 * Shows a deferred interstitial ad once a posted runnable runs, but only if the host activity is
 * resumed. Only kind 0 is handled; any other kind does nothing. For kind 0, target is the
 * AdManager whose adListener dialog is managed, context is the AppCompatActivity, extra is an
 * optional listener told of the start or the failure, and argument is the ad to show.
 */
package app.ads2

import app.adcallback.AdEventListener
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd

// Runs one of several deferred actions; [kind] selects which one and how the four arguments are read.
class DispatchRunnable(val target: Any?, val context: Any?, val extra: Any?, val argument: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val these = target as AdManager
                val context = this.context as Context
                val d0Var = extra as AdEventListener?
                val o = argument as InterstitialAd?

                if ((context as AppCompatActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // In debug mode the listener hears that the show is starting, and the
                    // manager's dialog is dismissed 1500 ms later if it is still showing.
                    if (these.debugMode && d0Var != null) {
                        d0Var.onAdShowStarting()
                        Handler().postDelayed(
                            Runnable { these.adListener?.let { if (it.isShowing) it.dismiss() } },
                            1500L
                        )
                    }
                    Log.i(
                        "ElrinoAdmob",
                        "start show InterstitialAd " + context.lifecycle.currentState.name + "/" + ProcessLifecycleOwner.get().lifecycle.currentState.name
                    )
                    o!!.show(context as Activity)
                } else {
                    val loadingDialog = these.adListener

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        // The dialog is dismissed only while the activity is not destroyed, and
                        // any exception from dismiss is caught and printed.
                        if (!(context as Activity).isDestroyed) {
                            try {
                                loadingDialog.dismiss()
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                    Log.e("ElrinoAdmob", "showInterstitialAd:   show fail in background after show loading ad")
                    // Reports a failure with code 0 when the activity was below RESUMED, for
                    // example after moving to the background while the loading dialog was up.
                    d0Var?.onAdFailedToShow(AdError(0, " show fail in background after show loading ad", "ElrinoAd"))
                }
            }

            else -> {}
        }
    }
}
