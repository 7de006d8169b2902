/*
 * setUp drops the static BillingManager and AdManager instances, gives AdManager fresh AdSettings,
 * and resets two static fields that the assertions read. It then builds the fragment by hand:
 * attached to a plain Activity, with a binding inflated from fragment_notification_pro, and with
 * the rainy switch unchecked. startBilling initializes billing with one subscription id and one
 * lifetime id. A test seeds ownedProductIdsForTests first when the user should own a product. The
 * click listener, built with argument 1, is then invoked directly. tearDown clears the billing
 * statics again, so each test starts unpaid.
 */
package com.elrino.weatherapero.ui.notificationpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import com.accurate.weather.forecast.weather.live.R;
import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.billing.BillingManager;
import app.billing.ProductItem;
import app.config.AdSettings;
import app.databinding.HomeBinding;

/** Notification Pro's confirm is a reward gate: unpaid with no ad it waits; paid it saves without an ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationProRewardGateTest {
    private Activity activity;
    private NotificationProFragment fragment;

    @Before
    public void setUp() {
        // Nulling the static instance drops any manager an earlier test left behind.
        BillingManager.instance = null;
        // Products seeded by an earlier test would otherwise make this test look paid.
        BillingClient.ownedProductIdsForTests.clear();
        app.ads3.AdManager.instance = null;
        app.ads3.AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
        com.facebook.applinks.b_2.b = 0;
        com.facebook.applinks.b_2.c_3 = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = new NotificationProFragment();
        // onAttach is called directly and the fragment is never added through a FragmentManager,
        // so it has no NavController.
        fragment.onAttach((android.content.Context) activity);
        fragment.binding = new HomeBinding(LayoutInflater.from(activity).inflate(R.layout.fragment_notification_pro, null), null);
        // Unchecked, so a saved value would be false; the paid test reads it back with default
        // true to tell a saved false from no entry.
        fragment.binding.iclRainy.swithToggle.setChecked(false);
    }

    @After
    public void tearDown() {
        BillingClient.ownedProductIdsForTests.clear();
        BillingManager.instance = null;
    }

    private void startBilling() {
        BillingManager.getInstance().initBilling(RuntimeEnvironment.getApplication(),
                Collections.singletonList(new ProductItem("weather.yearly.sub", 1)),
                Collections.singletonList("weather.lifetime.sub"));
        // Delivers billing results posted to the main looper before purchases are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidWithNoAdTheConfirmWaitsForTheReward() {
        startBilling();
        // Unpaid and with no rewarded ad loaded, this click must show the not-loaded toast and
        // leave KEY_RAIN_NOTIFY_PRO unwritten.
        new NotificationProClickListener(fragment, 1).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.description_reward_not_loaded_yet), ShadowToast.getTextOfLatestToast());
        // One click moves the static field from its reset value 0 to 1.
        assertEquals(1, com.facebook.applinks.b_2.b);
        assertFalse(activity.getSharedPreferences("pref_weather", 0).contains("KEY_RAIN_NOTIFY_PRO"));
    }

    @Test
    public void paidTheConfirmSavesWithoutAnAd() {
        // Seeded before startBilling, so initialization sees the yearly subscription as owned.
        BillingClient.ownedProductIdsForTests.add("weather.yearly.sub");
        startBilling();
        assertTrue(BillingManager.getInstance().hasPurchases());
        // Saved, then it navigates back, which needs a NavController this bare fragment has not
        assertThrows(IllegalStateException.class, () -> new NotificationProClickListener(fragment, 1).onClick(null));
        // The default is true, so this passes only if the click saved false before it threw.
        assertFalse(activity.getSharedPreferences("pref_weather", 0).getBoolean("KEY_RAIN_NOTIFY_PRO", true));
        // On the paid path the field stays at its reset value 0.
        assertEquals(0, com.facebook.applinks.b_2.b);
    }
}
