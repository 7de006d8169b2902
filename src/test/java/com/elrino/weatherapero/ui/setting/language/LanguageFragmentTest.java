/*
 * Picks Spanish on the language screen inside the main activity and checks three effects. The code
 * es must be saved under language in the data preferences. The JVM default locale must change to
 * it. MainNewActivity must be restarted with FLAG_ACTIVITY_CLEAR_TASK. The choice changes the
 * process-wide default locale, so the value held in before is restored after each test.
 */
package com.elrino.weatherapero.ui.setting.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.main.MainNewActivity;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Language: a row of the list saves its code, applies its locale and opens main again from a fresh task. */
@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {
    /**
     * JUnit builds a new instance per test, so this captures the locale before that test's code
     * changes it.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(before);
    }

    @Test
    public void choosingARowAppliesItsLanguage() {
        MainNewActivity activity = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navMain);
        host.getNavController().navigate(R.id.languageFragment);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycler_view_language);
        // Only rows the RecyclerView has laid out are children, so Español must be on screen; if
        // no row matches, nothing is clicked and the assertions fail.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.txtLanguageName)).getText().toString().equals("Español")) {
                list.getChildAt(i).performClick();
            }
        }

        assertEquals("es", activity.getSharedPreferences("data", 0).getString("language", null));
        // new Locale("es") has no country, so the default must be exactly that language with no
        // region.
        assertEquals(new Locale("es"), Locale.getDefault());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainNewActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
