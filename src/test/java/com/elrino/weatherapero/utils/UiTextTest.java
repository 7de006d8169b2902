package com.elrino.weatherapero.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.accurate.weather.forecast.weather.live.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiTextTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resolvesTextFromTheAppsResourcesAndNestedTextsFirst() {
        UiText name = new UiText.StringResource(R.string.app_name);
        assertEquals("Weather", name.resolve(context));
        assertEquals("Weather", new UiText.NestedStringResource(R.string.app_name, name).resolve(context));
        assertEquals("Oslo", new UiText.Dynamic("Oslo").resolve(context));
    }
}
