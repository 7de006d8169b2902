package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Static helpers the app calls under this name.
 */
public final class c {
    private c() {
    }

    /**
     * A context whose resources use the language saved in data/language, as MainNewActivity
     * applies it; an empty code keeps the context as it is.
     */
    public static Context g(Context context) {
        String languageCode = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("language", "en");
        if (languageCode == null || languageCode.isEmpty()) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(languageCode));
        return context.createConfigurationContext(config);
    }
}
