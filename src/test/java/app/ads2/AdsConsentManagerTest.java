package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.AdSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsConsentManagerTest {
    @Test
    public void consentAllowsAdsAndStartsTheAdNetworks() {
        app.ads3.AdManager.instance = null;
        app.ads3.AdManager.getInstance().adConfig = new AdSettings(RuntimeEnvironment.getApplication());
        app.ads3.AdManager.getInstance().application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsConsentManager manager = new AdsConsentManager(activity);
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity.getApplicationContext());
        manager.consentInformation = info;
        List<Boolean> results = new ArrayList<>();
        ConsentInfoListener listener = new ConsentInfoListener(manager, allowed -> {
            results.add(allowed);
            return kotlin.Unit.INSTANCE;
        });
        // As the splash does it.
        info.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(), listener, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertTrue(app.ads3.AdManager.getInstance().initStarted.get());
        assertTrue(AdsConsentManager.hasAdConsent(activity));
    }
}
