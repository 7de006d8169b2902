/*
 * Dispatches window-insets callbacks for a BaseActivity by classId. Id 0 debounces hiding the
 * navigation bar, and any other id delegates to the onboarding screen's inset handling.
 */
package com.elrino.weatherapero.core;

import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity;

import helpers.KotlinHelpers;
import kotlinx.coroutines.h_2;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    // 0: navigation bar handling of BaseActivity, otherwise onboarding insets
    public final int classId;
    public final BaseActivity activity;

    public InsetsListener(BaseActivity baseActivity, int classId) {
        this.classId = classId;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int id = this.classId;
        BaseActivity activity = this.activity;
        switch (id) {
            case 0:
                // Cancel a pending hide and start a new one
                h_2 job = activity.hideNavBarJob;
                if (job != null) {
                    job.cancel(null);
                }
                activity.hideNavBarJob = KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new BaseActivity$triggerHideNavBar$1$1(activity, null), 3);
                return view.onApplyWindowInsets(windowInsets);
            default:
                // The cast throws ClassCastException if a nonzero id is used with any other
                // activity.
                return OnBoardingNewActivity.applyWindowInsets((OnBoardingNewActivity) activity, view, windowInsets);
        }
    }
}
