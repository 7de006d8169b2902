/*
 * Scrolls the home content step by step until txtNextDaily sits about 55% of the display height
 * below the top of the scroll view, reposting itself on the fragment's mainHandler between steps.
 */
package app.home;

import android.content.res.Resources;

import com.elrino.weatherapero.ui.home.HomeFragment;

import app.databinding.MainContentBinding;

public final class ScrollToRunnable implements Runnable {
    public final HomeFragment fragment;

    public ScrollToRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        HomeFragment homeFragment = this.fragment;
        // Target is the heading's top minus 55% of screen height, floored at 0: a top of 2000 on a
        // 1000-pixel display gives 1450.
        int top = Math.max(0, ((MainContentBinding) homeFragment.getBinding()).txtNextDaily.getTop() - (int) (heightPixels * 0.55d));
        // Positive means the target lies below the current scroll position.
        int scrollY = top - ((MainContentBinding) homeFragment.getBinding()).svContent.getScrollY();
        // Within one columnCount of the target, or at the end of the content, it snaps and stops posting.
        if (Math.abs(scrollY) <= homeFragment.columnCount
                || (scrollY > 0 && !((MainContentBinding) homeFragment.getBinding()).svContent.canScrollVertically(1))) {
            ((MainContentBinding) homeFragment.getBinding()).svContent.scrollTo(0, top);
            return;
        }
        // Downward moves step columnCount pixels per run; upward moves start one smooth scroll,
        // and the next run checks again.
        if (scrollY > 0) {
            ((MainContentBinding) homeFragment.getBinding()).svContent.scrollBy(0, homeFragment.columnCount);
        } else {
            ((MainContentBinding) homeFragment.getBinding()).svContent.smoothScrollTo(0, top);
        }
        // Repeat until the target position is reached.
        homeFragment.mainHandler.postDelayed(this, homeFragment.animationDelay);
    }
}
