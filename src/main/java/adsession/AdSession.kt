/*
 * Abstract ad session whose companion factory builds an AdSessionImpl from a partner and context
 * info, but only once the activation check passes.
 */
package adsession

import android.view.View
import app.databinding.WeatherItemBinding3
import com.google.firebase.messaging.k_2
import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose
import kotlin.jvm.internal.n_2

abstract class AdSession {
    companion object {
        @JvmStatic
        fun createSession(partner: k_2?, contextInfo: WeatherItemBinding3): AdSessionImpl {
            // Throws IllegalStateException whenever n_2.b.d() returns false, so no session can be
            // created before that point.
            if (!n_2.b.d()) throw IllegalStateException("Method called before OM SDK activation")
            return AdSessionImpl(partner, contextInfo)
        }
    }

    abstract fun start()
    abstract fun registerAdView(adView: View?)
    abstract fun addFriendlyObstruction(
        view: View?,
        purpose: FriendlyObstructionPurpose?
    )
}
