/*
 * Keeps the onboarding screen's controls in step with the page the ViewPager selects: the dot
 * indicator, the action button text, and whether the tutorial animation and text show. It writes
 * the activity's currentPage first and then looks up fragments by that index, so the activity's
 * fragment list must follow pager positions. The controls for each page are chosen by the
 * fragment's type. The native full-screen page hides every control and calls
 * AdOpen.INSTANCE.skipNextAd(). Each page is logged once, tracked through the activity's
 * viewedPages map.
 */
package onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingNativeFullScreenFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide1ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide2ReloadFragment;
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide3ReloadFragment;
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen;

public final class OnBoardingPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The listener reads and writes the activity's public state (currentPage, dotViews,
     * viewedPages) directly, so that state is shared with the activity.
     */
    public final OnBoardingNewActivity activity;

    public OnBoardingPageChangeListener(OnBoardingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int action) {
        // Update current page and dot indicator
        activity.currentPage = action;
        // All dots are reset first, so at most one dot ends up selected; on the native page none
        // is.
        for (View dotView : activity.dotViews) {
            dotView.setBackground(activity.getDrawable(R.drawable.bg_indicator_on_boarding_unselect));
        }

        // The dot comes from the fragment type, not the pager position, so extra pages don't shift
        // the dots: a slide-2 fragment at position 2 still lights dot 1. The index stays null for
        // any other fragment.
        Integer currentDotIndex = null;
        Object fragment = activity.getFragments().get(action);
        if (fragment instanceof OnBoardingSlide3ReloadFragment) {
            currentDotIndex = 2;
        } else if (fragment instanceof OnBoardingSlide2ReloadFragment) {
            currentDotIndex = 1;
        } else if (fragment instanceof OnBoardingSlide1ReloadFragment) {
            currentDotIndex = 0;
        }

        // Update selected dot
        if (currentDotIndex != null) {
            // Needs dotViews to hold at least three entries, because index 2 can be reached here.
            activity.dotViews.get(currentDotIndex).setBackground(
                    activity.getDrawable(R.drawable.bg_indicator_on_boarding_selected)
            );
        }
        // Runs on every selection of the native page, including later visits, unlike the page
        // logging at the end.
        if (activity.getFragments().get(action) instanceof OnBoardingNativeFullScreenFragment) {
            AdOpen.INSTANCE.skipNextAd();
        }

        // Update UI based on current fragment
        Object currentFragment = activity.getFragments().get(activity.currentPage);

        // currentPage was set to action above, so this is the same fragment used for the dot.
        if (currentFragment instanceof OnBoardingSlide3ReloadFragment) {
            // Last page - show get started button
            activity.getBinding().tvAction.setText(activity.getString(R.string.get_started));

            // Show action button and page indicators
            activity.getBinding().tvAction.setVisibility(View.VISIBLE);
            activity.getBinding().llDotSlide.setVisibility(View.VISIBLE);

            // Hide tutorial animation and text
            activity.getBinding().lavTut.setVisibility(View.INVISIBLE);
            activity.getBinding().txtTut.setVisibility(View.INVISIBLE);

            // Called after the text and visibility are set; the native-page branch never calls it.
            activity.updateActionButton();
        } else if (currentFragment instanceof OnBoardingSlide2ReloadFragment) {
            // Middle page - show next button
            activity.getBinding().tvAction.setText(activity.getString(R.string.next));

            // Show action button and page indicators
            activity.getBinding().tvAction.setVisibility(View.VISIBLE);
            activity.getBinding().llDotSlide.setVisibility(View.VISIBLE);

            // A missing key falls back to "old", so the tutorial shows by default.
            SharedPreferences preferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
            String onBoarding = preferences.getString("ui_onboarding_2", "old");

            // Logic:
            // - onBoarding = "old" → Show animation + description
            // - any other value → Hide animation + description
            String finalOnBoarding = onBoarding != null ? onBoarding : "old";

            if (!finalOnBoarding.equals("old")) {
                // New UI (any other value) → Keep hidden
                activity.getBinding().lavTut.setVisibility(View.INVISIBLE);
                activity.getBinding().txtTut.setVisibility(View.INVISIBLE);
            } else {
                // Old UI (onBoarding = "old") → Show animation + description
                activity.getBinding().lavTut.setVisibility(View.VISIBLE);
                activity.getBinding().txtTut.setVisibility(View.VISIBLE);
            }

            activity.updateActionButton();
        } else if (currentFragment instanceof OnBoardingSlide1ReloadFragment) {
            // First page - show next button
            activity.getBinding().tvAction.setText(activity.getString(R.string.next));

            // Show action button and page indicators
            activity.getBinding().tvAction.setVisibility(View.VISIBLE);
            activity.getBinding().llDotSlide.setVisibility(View.VISIBLE);

            // Hide tutorial animation and text
            activity.getBinding().txtTut.setVisibility(View.INVISIBLE);
            activity.getBinding().lavTut.setVisibility(View.INVISIBLE);

            activity.updateActionButton();
        } else if (currentFragment instanceof OnBoardingNativeFullScreenFragment) {
            // Native full screen page - hide all controls
            activity.getBinding().tvAction.setVisibility(View.INVISIBLE);
            // All four controls are hidden, leaving the full-screen page with no button or dots.
            activity.getBinding().llDotSlide.setVisibility(View.INVISIBLE);
            activity.getBinding().lavTut.setVisibility(View.INVISIBLE);
            activity.getBinding().txtTut.setVisibility(View.INVISIBLE);
        }
        // A missing entry gives null, which counts as not viewed, so the first visit to each page
        // logs once and later visits return here.
        if (Boolean.TRUE.equals(activity.viewedPages.get(activity.currentPage))) {
            return;
        }
        // The page is marked before logging, so a second selection never logs it again.
        activity.viewedPages.put(activity.currentPage, true);
        activity.logPageView();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Not needed for this implementation
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
        // Not needed for this implementation
    }
}
