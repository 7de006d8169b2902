/*
 * Robolectric tests of how purchase state gates ads. With a subscription reported owned, billing
 * start-up marks the user as having purchases and a banner request is refused with code 1999; with
 * nothing owned, a restore tells the listener exactly once that nothing is purchased. Each test
 * resets the billing and ad manager singletons and the billing client's static set of owned
 * product ids that the tests fill.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.LoadAdError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.AdSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {
    @Before
    public void setUp() {
        BillingManager.instance = null;
        // The owned-id set is static and shared by every test, so it is emptied both before and
        // after each one.
        BillingClient.ownedProductIdsForTests.clear();
        app.ads3.AdManager.instance = null;
        app.ads3.AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        BillingClient.ownedProductIdsForTests.clear();
        BillingManager.instance = null;
    }

    private void startBilling() {
        // Registers one subscription product and one lifetime product id, then drains the main
        // looper so start-up finishes before any assertion.
        BillingManager.getInstance().initBilling(RuntimeEnvironment.getApplication(),
                Collections.singletonList(new ProductItem("weather.yearly.sub", 1)),
                Collections.singletonList("weather.lifetime.sub"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOwnedSubscriptionSkipsTheAdGates() {
        // Added before startBilling, so the id is already owned when billing starts.
        BillingClient.ownedProductIdsForTests.add("weather.yearly.sub");
        startBilling();
        assertTrue(BillingManager.getInstance().hasPurchases());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger failedCode = new AtomicInteger();
        // No looper idle follows this call, so the refusal has to reach the listener
        // synchronously.
        app.ads3.AdManager.getInstance().loadBannerAd(activity, "YOUR_BANNER_AD_UNIT_ID", null, new app.banner.AdEventListener() {
            @Override
            public void onFailed(LoadAdError error) {
                failedCode.set(error.getCode());
            }
        });
        // Passes only if onFailed ran with code 1999; an untouched counter would still read 0.
        assertEquals(1999, failedCode.get());
    }

    @Test
    public void restoreTellsTheSettingsScreenNothingIsOwned() {
        startBilling();
        AtomicInteger answers = new AtomicInteger();
        // Counts only not-purchased answers, so a purchased answer would leave the count at 0.
        BillingManager.getInstance().updateListener = isPurchased -> {
            if (!isPurchased) {
                answers.incrementAndGet();
            }
        };
        BillingManager.getInstance().restorePurchase();
        // Drains the looper so the restore answers before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.get());
    }
}
