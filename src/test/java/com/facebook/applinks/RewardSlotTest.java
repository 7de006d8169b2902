/*
 * Before each test, the BillingManager and AdManager singletons are reset and AdManager gets fresh
 * AdSettings for the test application. The test calls b_2.g0 on a plain activity, idles the main
 * looper and reads b_2's fields. It then calls showRewardAd and counts how often onAdClosed fires.
 */
package com.facebook.applinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads3.AdCallback;
import app.ads3.AdManager;
import app.ads4.RewardWrapper;
import app.billing.BillingManager;
import app.config.AdSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardSlotTest {
    @Before
    public void setUp() {
        // Clearing the static instances makes getInstance build new ones, so state left by another
        // test cannot carry into this one.
        BillingManager.instance = null;
        AdManager.instance = null;
        AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theNotificationProRewardThatNeverFillsEndsLoadingAndItsShowGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        b_2.g0(activity);
        // Idling runs the load callbacks posted to the main thread before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The failed load clears the slot and the loading flag.
        assertNull(b_2.c_3);
        assertFalse(b_2.d_3);

        AtomicInteger closed = new AtomicInteger();
        AdManager.getInstance().showRewardAd(activity, new RewardWrapper(), new AdCallback() {
            @Override
            public void onAdClosed() {
                closed.incrementAndGet();
            }
        });
        // The count is read right after showRewardAd returns, so onAdClosed must have run during
        // that call, exactly once.
        assertEquals(1, closed.get());
    }
}
