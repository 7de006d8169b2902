package utils;

import android.content.Context;

import locale.LocaleHelper;

/** Applies the app language saved as "language" in prefs "data" to a context before its views are made. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void initialize(Context context) {
        String code = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("language", "en");
        if (code != null) {
            LocaleHelper.setLocale(context, code);
        }
    }
}
