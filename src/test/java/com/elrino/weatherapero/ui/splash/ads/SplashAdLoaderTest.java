/*
 * Checks that SplashAdLoader calls its completion callback exactly once when no interstitial loads
 * in the test environment. setUp clears the BillingManager and AdManager singletons and gives the
 * new AdManager fresh AdSettings, so each test starts from new instances.
 */
package com.elrino.weatherapero.ui.splash.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import app.billing.BillingManager;
import app.config.AdSettings;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdLoaderTest {
    @Before
    public void setUp() {
        // Nulling the static instances discards any left by earlier tests in the same run.
        BillingManager.instance = null;
        app.ads3.AdManager.instance = null;
        app.ads3.AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSplashGoesOnOnceWhenNoInterstitialFills() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Counts completions so that a callback run twice, or never, fails the check against 1.
        AtomicInteger completed = new AtomicInteger();
        // The high-floor unit and its fallback both fail; the splash's next step runs once.
        new SplashAdLoader(activity).loadInterstitial("ca-app-pub-0000000000000000/1111111111", () -> {
            completed.incrementAndGet();
            // Returning Unit.INSTANCE satisfies the Kotlin function type the callback has when
            // written from Java.
            return Unit.INSTANCE;
        });
        // Runs the posted load results so every completion has happened before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed.get());
    }
}
