/*
 * Renders the humidity card. After recording which of its three arguments changed, it skips when
 * none did. Otherwise it reads the temperature unit from the "data" shared preferences each time
 * the body runs, formats the temperature in Celsius or Fahrenheit, and passes that text with the
 * humidity to InformationCard under a title and an icon. The closing restart group registers a
 * lambda that re-runs the function with the same arguments.
 */
package com.elrino.weatherapero.ui.home.card;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.accurate.weather.forecast.weather.live.R;

import java.util.Objects;

public abstract class HumidityCardKt {
    public static final void HumidityCard(final int humidity, final float temperature, Modifier modifier, Composer composer, final int changedFlags, final int defaultFlags) {
        final Composer composerImpl = composer.startRestartGroup(1578379052);
        int defaultHumidity = defaultFlags & 1;
        int dirty;
        // Humidity takes bits 1-3 of the changed flags. The field is 6 when defaulted, the
        // caller's value when one was set, and otherwise 4 or 2 from the composer's changed check.
        if (defaultHumidity != 0) {
            dirty = (changedFlags | 0x6);
        }
        else if ((changedFlags & 0xE) == 0) {
            dirty = (changedFlags | (composerImpl.changed(humidity) ? 4 : 2));
        }
        else {
            dirty = changedFlags;
        }
        int defaultTemperature = defaultFlags & 0x2;
        if (defaultTemperature != 0) {
            // Temperature uses bits 4-6 and the modifier bits 7-9, with the same values shifted:
            // 48/32/16 for temperature and 384/256/128 for the modifier.
            dirty |= 0x30;
        }
        else if ((changedFlags & 0x70) == 0x0) {
            dirty |= (composerImpl.changed(temperature) ? 32 : 16);
        }
        final int defaultModifier = defaultFlags & 0x4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        }
        else if ((changedFlags & 0x380) == 0x0) {
            dirty |= (composerImpl.changed(modifier) ? 256 : 128);
        }
        // Masking with 0x2DB and comparing to 0x92 lets the body be skipped only when all three
        // fields are unchanged or defaulted, none has its top bit set and bit 0 is clear.
        if ((dirty & 0x2DB) == 0x92 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1578379052, dirty, -1, "com.elrino.weatherapero.ui.home.card.HumidityCard (HumidityCard.kt:33)");
            }
            final Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // When the "unit" key is missing, the unit falls back to "metric".
            final String unit = context.getSharedPreferences("data", 0).getString("unit", "metric");
            // "metric" and "hybrid" both show the Celsius sign. Any other value, including null,
            // converts with C*9/5+32, so 20 becomes 68 and is shown with the Fahrenheit sign.
            final String string = (Objects.equals(unit, "metric") || Objects.equals(unit, "hybrid"))
                    ? analytics.AdEvents.formatDecimals(temperature, 0).concat("\u2103")
                    : analytics.AdEvents.formatDecimals(temperature * 9.0f / 5 + 32.0f, 0).concat("\u2109");
            // The modifier already sits in bits 7-9, InformationCard's third slot, so its field is
            // passed without shifting.
            InformationCardKt.InformationCard(StringResources_androidKt.stringResource(R.string.text_humidity, composerImpl, 0), PainterResources_androidKt.painterResource(R.drawable.ic_humidity_24x24_4x_black, composerImpl, 0), modifier, ComposableLambdaKt.composableLambda(composerImpl, -1229405270, true, new HumidityCardKt$HumidityCard$1(string, humidity)), composerImpl, dirty & 0x380 | 0xC40, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier resolvedModifier = modifier;
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HumidityCardKt$HumidityCard$2(humidity, temperature, resolvedModifier, changedFlags, defaultFlags));
        }
    }
}
