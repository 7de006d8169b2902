/*
 * Turns an air quality index into Compose values for the home screen: a colour and a localized
 * status string. Both functions keep a derived state in the composition, keyed on the index, so
 * that state is rebuilt only when the index differs from the last composition; they then read it
 * during composition. Each must be called from a composable, and every group it starts is ended
 * before it returns.
 */
package com.elrino.weatherapero.ui.home.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

public final class AirQualityIndexMapper {

    public static long rememberColorColor(int aqi, Composer composer, int changed) {
        composer.startReplaceableGroup(719384926);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(719384926, changed, -1,
                    "com.elrino.weatherapero.ui.home.mapper.AirQualityIndexMapper.rememberColorColor (AirQualityIndexMapper.kt:41)");
        }
        // The index is boxed so the composer can compare it with the value it stored during the
        // previous composition.
        Integer key = aqi;
        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed(key);
        Object result = composer.rememberedValue();
        // Recompute the derived colour only when the index changes
        if (invalid || result == Composer.Companion.getEmpty()) {
            result = SnapshotStateKt.derivedStateOf(new AirQualityIndexMapper$rememberColorColor$result$2$1(aqi));
            composer.updateRememberedValue(result);
        }
        composer.endReplaceableGroup();
        // Reading the State gives a boxed Color, and unbox_impl returns its packed long form,
        // which is the colour handed to callers.
        long color = ((Color) ((State) result).getValue()).unbox_impl();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    public static String rememberNewStatus(int aqi, Composer composer, int changed) {
        composer.startReplaceableGroup(-276654690);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-276654690, changed, -1,
                    "com.elrino.weatherapero.ui.home.mapper.AirQualityIndexMapper.rememberNewStatus (AirQualityIndexMapper.kt:92)");
        }
        Integer key = aqi;
        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed(key);
        Object result = composer.rememberedValue();
        if (invalid || result == Composer.Companion.getEmpty()) {
            result = SnapshotStateKt.derivedStateOf(new AirQualityIndexMapper$rememberNewStatus$result$2$1(aqi));
            composer.updateRememberedValue(result);
        }
        composer.endReplaceableGroup();
        // The derived value is a string resource id, read as a Number and resolved to text through
        // the composition's resources.
        String status = StringResources_androidKt.stringResource(((Number) ((State) result).getValue()).intValue(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return status;
    }
}
