/*
 * Window-insets listener for two screens, chosen by classId. Any classId other than 0 casts
 * activity to OnBoardingNewActivity and hands it the insets, so any other activity type throws
 * ClassCastException there.
 */
package com.elrino.weatherapero.core

import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.lifecycleScope
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity.Companion.applyWindowInsets
import kotlinx.coroutines.launch

class InsetsListener(
    @JvmField val activity: BaseActivity<*, *>,
    // 0: navigation bar handling of BaseActivity, otherwise onboarding insets
    @JvmField val classId: Int
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        return when (classId) {
            0 -> {
                // Cancelling the pending job first means that after several quick insets passes
                // only the latest delayed hide is still running.
                activity.hideNavBarJob?.cancel(null)
                activity.hideNavBarJob = activity.lifecycleScope.launch { activity.hideNavBarAfterDelay() }
                view.onApplyWindowInsets(windowInsets)
            }
            else -> (activity as OnBoardingNewActivity).applyWindowInsets(view, windowInsets)
        }
    }
}
