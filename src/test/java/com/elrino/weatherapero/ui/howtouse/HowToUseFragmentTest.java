/*
 * The test commits HowToUseFragment with commitNow into a plain FragmentActivity's content view,
 * so the fragment's view exists at once. It reads the ViewPager2 adapter's item count, jumps to
 * the last page, index 2, and checks that the third indicator is selected and the first is not.
 */
package com.elrino.weatherapero.ui.howtouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.accurate.weather.forecast.weather.live.R;

/** The how-to-use tutorial holds its three pages, and turning a page moves the indicator with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HowToUseFragmentTest {
    @Test
    public void turningAPageMovesTheIndicator() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HowToUseFragment fragment = new HowToUseFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // Runs the pager's pending layout so its adapter and pages are in place before they are
        // read.
        ShadowLooper.idleMainLooper();
        View root = fragment.requireView();
        ViewPager2 pager = root.findViewById(R.id.vpSlide);
        assertEquals(3, pager.getAdapter().getItemCount());

        // With smoothScroll false the page changes at once, and the following idle delivers the
        // page-change callback.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertTrue(root.findViewById(R.id.txtIndicatorThird).isSelected());
        assertFalse(root.findViewById(R.id.txtIndicatorFirst).isSelected());
    }
}
