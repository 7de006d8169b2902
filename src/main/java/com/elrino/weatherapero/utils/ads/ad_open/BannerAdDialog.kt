package com.elrino.weatherapero.utils.ads.ad_open

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager
import app.ads3.AdManager
import app.billing.BillingManager
import app.databinding.SettingsBaseBinding
import banner.AdBanner
import callbacks.DialogAdCallback
import com.accurate.weather.forecast.weather.live.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import settings.SettingsStore

/**
 * Full-screen dialog that shows a banner ad and acts as its own coroutine scope. Work launched
 * with this dialog as the scope is cancelled in dismiss.
 */
class BannerAdDialog(
    val activity: Activity,
    val adValue: MutableStateFlow<AdBanner>,
    val onAdLoaded: (AdBanner) -> Unit,
) : Dialog(activity, R.style.full_screen_dialog) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val isDismissed = AtomicBoolean(false)

    // Lazy binding, so the repeated binding reads below all return the same inflated layout.
    val binding: SettingsBaseBinding by lazy { DialogResumeDialogWelcomeBackBinding2(this).invoke() }

    init {
        val res = binding.root.context.resources
        binding.txtTitle.setPadding(
            res.getDimensionPixelSize(R.dimen._19sdp), res.getDimensionPixelSize(R.dimen._8sdp),
            res.getDimensionPixelSize(R.dimen._19sdp), res.getDimensionPixelSize(R.dimen._8sdp)
        )
        // "Get started" closes the dialog.
        binding.txtTitle.setOnClickListener { dismiss() }
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The callback receives this dialog, so the load result is handed back to it.
        AdManager.getInstance().loadBannerAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null, DialogAdCallback(this))
        binding.txtSubtitle.text = activity.getString(R.string.welcome_back)
        binding.txtTitle.text = activity.getString(R.string.get_start)
        // the banner is only collected when enabled and the user has no purchases
        if (SettingsStore.getInstance().isNetworkAvailable && !BillingManager.getInstance().hasPurchases) {
            // Each banner value goes to the container; errors go to the crash reporter instead
            // of ending the dialog's scope.
            adValue.onEach { DialogResume2(this).invoke(it) }
                .catch { DialogResume3().invoke(it) }
                .launchIn(scope)
        } else {
            // The banner flow is not collected, so the ad container is left empty.
            runCatching { binding.flContainer.removeAllViews() }
        }
    }

    override fun dismiss() {
        // Set first, so anything that checks isDismissed sees it before the views are cleared and
        // the scope is cancelled.
        isDismissed.set(true)
        runCatching { binding.flContainer.removeAllViews() }
        // Cancels the collection started in the constructor before the window goes away.
        scope.cancel()
        super.dismiss()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window?.let { window ->
            // Status bar colour 0 is fully transparent.
            window.statusBarColor = 0
            val attributes = window.attributes
            // clear FLAG_FULLSCREEN
            attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attributes
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancel()
    }
}
