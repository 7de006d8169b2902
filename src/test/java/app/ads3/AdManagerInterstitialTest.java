/*
 * Robolectric tests of the interstitial path when no ad fills. A failed load must reach the
 * caller's failure callback and leave the 16-day back slot empty, after which leaving that screen
 * still runs the navigation. Showing an ad that never loaded must report it closed at once. Each
 * test starts from a fresh ad manager singleton whose settings are built on the test application.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads4.AdLoadedResult;
import app.config.AdSettings;
import app.util.EventLoggerAssigner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerInterstitialTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a new manager, so no state from another
        // test carries over.
        AdManager.instance = null;
        AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The slot is static and would otherwise still hold an ad from an earlier test.
        InterstitialSlots.slot16Days = null;
    }

    @Test
    public void unfilledInterstitialReportsFailureAndBackNavigationGoesOn() {
        AtomicInteger failures = new AtomicInteger();
        AdManager.getInstance().loadInterstitialAd(activity, "YOUR_INTER_AD_UNIT_ID", new AdCallback() {
            @Override
            public void onAdFailedToLoad(AdNetworkError error) {
                failures.incrementAndGet();
            }
        });
        // The 16-day back slot is filled by this callback only when an ad loads.
        AdManager.getInstance().loadInterstitialAd(activity, "YOUR_INTER_AD_UNIT_ID", new EventLoggerAssigner(0));
        // Runs the queued main-looper work so both load results are delivered before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.get());
        assertNull(InterstitialSlots.slot16Days);

        AtomicInteger navigated = new AtomicInteger();
        // With no ad stored, the back action must call the navigation lambda directly, exactly
        // once.
        InterstitialSlots.backFrom16DaysSlot(activity, () -> {
            navigated.incrementAndGet();
            // The lambda is a Kotlin function returning Unit, so Java has to return the Unit
            // instance.
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(1, navigated.get());
    }

    @Test
    public void showingAnUnloadedInterstitialClosesAtOnce() {
        AtomicInteger closed = new AtomicInteger();
        AdManager.getInstance().forceShowInterstitial(activity, new AdLoadedResult(), new AdCallback() {
            @Override
            public void onAdClosed() {
                closed.incrementAndGet();
            }
        });
        // No looper idle precedes this check, so the close must be reported synchronously.
        assertTrue(closed.get() == 1);
    }
}
