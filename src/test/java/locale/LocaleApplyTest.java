/*
 * Checks that LocaleHelper.setLocale, given a language saved as "pt-rBR", yields a context whose
 * resources use Brazilian Portuguese, and that it also switches the application context's own
 * resources to that locale.
 */
package locale;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A language chosen in the list (saved in its resource-qualifier form) becomes the resources' locale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleApplyTest {
    private final Locale before = Locale.getDefault();

    /**
     * Puts back the JVM default locale read when the test instance was built, so a default changed
     * during the test cannot leak into later tests.
     */
    @After
    public void restore() {
        Locale.setDefault(before);
    }

    @Test
    public void chosenLanguageBecomesTheResourcesLocale() {
        Context context = RuntimeEnvironment.getApplication();
        Context localized = LocaleHelper.setLocale(context, "pt-rBR");
        assertEquals(new Locale("pt", "BR"), localized.getResources().getConfiguration().getLocales().get(0));
        assertEquals(new Locale("pt", "BR"), context.getResources().getConfiguration().getLocales().get(0));
    }
}
