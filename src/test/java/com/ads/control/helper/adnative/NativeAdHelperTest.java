/*
 * Robolectric tests of the native ad helper when no ad is shown. An enabled slot shows its shimmer
 * until the request ends without an ad, then hides the shimmer and adds no view. A slot whose
 * config is switched off and whose visibility is set to INVISIBLE leaves both container and
 * shimmer invisible after loading. Each test first resets the billing and ad manager singletons.
 */
package com.ads.control.helper.adnative;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.accurate.weather.forecast.weather.live.R;
import com.ads.control.helper.AdOptionVisibility;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.nativeload.Stopped;
import app.billing.BillingManager;
import app.config.AdSettings;
import nativead.NativeAdConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdHelperTest {
    @Before
    public void setUp() {
        // Clearing both singletons keeps purchases and ad settings from earlier tests out of the
        // result.
        BillingManager.instance = null;
        app.ads3.AdManager.instance = null;
        app.ads3.AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNativeSlotWithNoAdDropsItsShimmerAndStaysEmpty() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The last config argument is true here, unlike the switched-off slot in the next test.
        NativeAdHelper helper = new NativeAdHelper(activity, activity,
                new NativeAdConfig("ADMOB_NATIVE_HOME_ID", R.layout.layout_ad_native_home_new, true));
        FrameLayout container = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        helper.setAdContainer(container);
        helper.setShimmerContainer(shimmer);
        // A new shimmer starts visible, so the later GONE shows that the helper hid it.
        assertEquals(View.VISIBLE, shimmer.getVisibility());

        helper.requestAds(Stopped.INSTANCE);
        // The request result arrives through the main looper, so it is drained before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, shimmer.getVisibility());
        // No child view means no ad layout was added to the container.
        assertEquals(0, container.getChildCount());
    }

    /**
     * The timeout fails the test instead of letting it hang if loading never returns.
     */
    @Test(timeout = 20000)
    public void aSwitchedOffSlotStaysHidden() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        NativeAdHelper helper = new NativeAdHelper(activity, activity,
                new NativeAdConfig("ADMOB_NATIVE_ONBOARDING_ID", R.layout.layout_native_lfo_and_onb, false));
        // Picks INVISIBLE rather than GONE as the hidden state, which the checks below then
        // expect.
        helper.setVisibility(AdOptionVisibility.INVISIBLE);
        FrameLayout container = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        helper.setAdContainer(container);
        helper.setShimmerContainer(shimmer);

        helper.load(Stopped.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        // INVISIBLE rather than GONE shows the helper applied the visibility chosen above.
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(View.INVISIBLE, shimmer.getVisibility());
    }
}
