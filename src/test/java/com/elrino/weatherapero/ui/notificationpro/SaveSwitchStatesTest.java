package com.elrino.weatherapero.ui.notificationpro;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import androidx.navigation.fragment.NavHostFragment;
import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.main.MainNewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/**
 * Notification Pro: a switch changed and confirmed is saved under its KEY_*_NOTIFY_PRO, the key the
 * alerts read. The rewarded ad never fills, so the third confirm goes through without it and the
 * screen goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveSwitchStatesTest {
    @Test
    public void confirmSavesEachSwitchUnderItsKey() throws InterruptedException {
        MainNewActivity activity = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navMain);
        host.getNavController().navigate(R.id.notificationProFragment);
        ShadowLooper.idleMainLooper();
        NotificationProFragment fragment = (NotificationProFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        fragment.getBinding().iclRainy.swithToggle.performClick();
        for (int tap = 0; tap < 3; tap++) {
            fragment.getBinding().frameSummary.performClick();
            ShadowLooper.idleMainLooper();
            // Taps within a second of the last are ignored, measured on the wall clock.
            Thread.sleep(1001);
        }

        SharedPreferences prefs = activity.getSharedPreferences("pref_weather", 0);
        assertFalse(prefs.getBoolean("KEY_RAIN_NOTIFY_PRO", true));
        assertTrue(prefs.getBoolean("KEY_STORM_NOTIFY_PRO", false));
        assertNotEquals(R.id.notificationProFragment, host.getNavController().getCurrentDestination().getId());
    }
}
