package com.elrino.weatherapero.ui.notificationpro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.accurate.weather.forecast.weather.live.R;

import app.databinding.HomeBinding;

/** Confirm saves each alert switch under its KEY_*_NOTIFY_PRO, the keys the screen and the alerts read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveSwitchStatesTest {
    @Test
    public void confirmSavesEachSwitchUnderItsKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_notification_pro, null);
        NotificationProFragment fragment = new NotificationProFragment();
        fragment.onAttach((android.content.Context) activity);
        fragment.binding = new HomeBinding(root, null);
        fragment.binding.iclRainy.swithToggle.setChecked(false);
        fragment.binding.iclStorm.swithToggle.setChecked(true);

        // The states are written before the screen navigates back, which needs a NavController
        // that this bare fragment has not.
        assertThrows(IllegalStateException.class, () -> new SaveSwitchStates(fragment).invoke());

        SharedPreferences prefs = activity.getSharedPreferences("pref_weather", 0);
        assertFalse(prefs.getBoolean("KEY_RAIN_NOTIFY_PRO", true));
        assertTrue(prefs.getBoolean("KEY_STORM_NOTIFY_PRO", false));
    }
}
