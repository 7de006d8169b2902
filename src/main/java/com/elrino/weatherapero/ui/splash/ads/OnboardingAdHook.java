package com.elrino.weatherapero.ui.splash.ads;

import android.app.Activity;

/**
 * Stand-in for the start path's ad hook that the splash calls before it opens onboarding. The
 * onboarding natives are preloaded in SplashActivity.loadAds; with the ad stand-ins (no fill)
 * there is nothing further to start here.
 */
public final class OnboardingAdHook {
    private OnboardingAdHook() {
    }

    public static void beforeOnboarding(Activity activity) {
    }
}
