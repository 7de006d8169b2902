/*
 * Follows the app's start path from SplashActivity through the language picker and onboarding into
 * main, under the app's own Application. The data-preference flags IS_FIRST_OPEN_APP and
 * action_on_boarding choose each step. With neither stored, the splash opens LFOActivity; with
 * both set, it opens main in a fresh task. Choosing a language on the splash records the first
 * open and the language, then goes to onboarding. The last onboarding slide records onboarding as
 * done and opens main, and main with no saved place starts at the request-location destination.
 * Tests that need later-open state write the flags themselves first.
 */
package com.elrino.weatherapero.ui.splash;

// Runs the start path through the app's own classes from the manifest's Application (no @Config(application)).

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.navigation.fragment.NavHostFragment;
import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.main.MainNewActivity;
import com.elrino.weatherapero.ui.onboarding.OnBoardingNewActivity;
import com.talroza.elrino.languageopen.language.LFOActivity;
import java.util.Locale;
import model.LanguageItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * The data preferences file holds the start-path flags and the saved language that these tests
     * read and write.
     */
    private SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /**
     * Builds and resumes a splash, runs its pending main-looper tasks and returns the intent it
     * started; if none was started the result is null and the caller's getComponent throws.
     */
    private Intent nextFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // remote config answers, consent allows, the interstitial never fills: startMain runs
        ShadowLooper.idleMainLooper();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstOpenGoesFromTheSplashToTheLanguagePicker() {
        // No flags are written first, so this is the first-open path.
        assertEquals(LFOActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    @Test
    public void savingALanguageOnFirstOpenAppliesItAndOpensOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The callback is called directly with an item whose code is fr, without going through the
        // picker screen.
        splash.onLanguageSelected(new LanguageItem("fr", "Français", "Français", R.drawable.ic_language_french, true));

        assertEquals(OnBoardingNewActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The default true makes the check fail if the key was never written, not only if it holds
        // true.
        assertFalse(data().getBoolean("IS_FIRST_OPEN_APP", true));
        assertEquals("fr", data().getString("language", null));
        // getLanguage compares only the language code, so a country on the default locale does not
        // matter.
        assertEquals("fr", Locale.getDefault().getLanguage());
        // isFinishing is true once finish has been called, so the splash does not stay beneath
        // onboarding.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterOpensGoFromTheSplashStraightToMain() {
        data().edit().putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit();
        Intent next = nextFromSplash();
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that each is set while ignoring any other flags on the
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void theLastOnboardingSlideOpensMainAndRecordsOnboardingDone() {
        OnBoardingNewActivity onboarding = Robolectric.buildActivity(OnBoardingNewActivity.class).setup().get();
        // three slides: no native page, as no ad is ever preloaded
        for (int i = 0; i < 3; i++) {
            // Each click advances one slide and the click on the third starts main; idling runs
            // the page change before the next click.
            onboarding.getBinding().tvAction.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(MainNewActivity.class.getName(),
                shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // The default false makes a missing key fail the check.
        assertTrue(data().getBoolean("action_on_boarding", false));
    }

    @Test
    public void mainStartsAtRequestLocationWhenNoPlaceIsSaved() throws InterruptedException {
        data().edit().putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navMain);
        // the graph is set once the preferred-location DataStore (read off the main thread) answers
        for (int i = 0; i < 200 && host.getNavController().getCurrentDestination() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(R.id.requestLocationFragment, host.getNavController().getCurrentDestination().getId());
    }
}
