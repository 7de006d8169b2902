/*
 * One Robolectric test: a banner request that gets no ad must hide a container that started
 * visible and report exactly one load failure to a listener registered on the helper. The billing
 * and ad manager singletons are reset first, so neither a purchase nor earlier settings affect the
 * result.
 */
package com.ads.control.helper.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import ads.helper2.ConfigOption;
import app.config.AdSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdHelperTest {
    @Test
    public void aBannerThatDoesNotFillStaysHidden() {
        // A leftover owned purchase could refuse the request before any load, so both singletons
        // start fresh.
        app.billing.BillingManager.instance = null;
        app.ads3.AdManager.instance = null;
        app.ads3.AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Starting visible makes the GONE check prove that the helper hid the container.
        container.setVisibility(View.VISIBLE);
        BannerAdHelper helper = new BannerAdHelper(activity, activity, new ConfigOption("YOUR_BANNER_AD_UNIT_ID", true));
        AtomicInteger failures = new AtomicInteger();
        // Registered before the request so the failure cannot be missed.
        helper.getListeners().add(new app.banner.AdEventListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failures.incrementAndGet();
            }
        });
        helper.setBannerContainer(container);
        helper.requestBanner();
        // The failure is delivered through the main looper, which must be drained before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        // Exactly one failure: a retry or a duplicate report would fail the test.
        assertEquals(1, failures.get());
    }
}
