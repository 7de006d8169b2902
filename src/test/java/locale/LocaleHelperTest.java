package locale;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The saved language codes use the resource-qualifier form; the locale must read them. */
public class LocaleHelperTest {

    @Test
    public void regionCodesBecomeLanguageAndCountry() {
        assertEquals(new Locale("pt", "BR"), LocaleHelper.toLocale("pt-rBR"));
        assertEquals(new Locale("zh", "CN"), LocaleHelper.toLocale("zh-rCN"));
        assertEquals(new Locale("en"), LocaleHelper.toLocale("en"));
    }
}
