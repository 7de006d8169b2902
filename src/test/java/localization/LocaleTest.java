package localization;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stored language codes with a region ("pt-rBR", "zh-rCN") become a language plus country. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocaleTest {
    @Test
    public void regionCodesBecomeLanguageAndCountry() {
        assertEquals(new Locale("pt", "BR"), LocaleKt.localeOf("pt-rBR"));
        assertEquals(new Locale("zh", "CN"), LocaleKt.localeOf("zh-rCN"));
        assertEquals(new Locale("de"), LocaleKt.localeOf("de"));
    }
}
