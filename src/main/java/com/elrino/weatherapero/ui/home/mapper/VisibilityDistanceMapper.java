/*
 * Turns a visibility distance into a localized warning description during composition. The
 * distance must not be negative. The chosen string resource id sits in a derived state remembered
 * per distance, so it is rebuilt only when the distance changes, and it is then resolved to text.
 */
package com.elrino.weatherapero.ui.home.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

public final class VisibilityDistanceMapper {

    public static String rememberWarningDescription(float visibility, Composer composer) {
        composer.startReplaceableGroup(-567587809);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-567587809, 0, -1,
                    "com.elrino.weatherapero.ui.home.mapper.VisibilityDistanceMapper.rememberWarningDescription (VisibilityDistanceMapper.kt:37)");
        }
        // The negated check also rejects NaN, since any comparison with NaN is false; such input
        // throws IllegalArgumentException.
        if (!(visibility >= 0.0F)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Float key = visibility;
        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed(key);
        Object result = composer.rememberedValue();
        if (invalid || result == Composer.Companion.getEmpty()) {
            result = SnapshotStateKt.derivedStateOf(new VisibilityDistanceMapper$rememberWarningDescription$result$1$1(visibility));
            composer.updateRememberedValue(result);
        }
        composer.endReplaceableGroup();
        // The derived value is read as a Number and narrowed to an int resource id before the
        // lookup.
        String description = StringResources_androidKt.stringResource(((Number) ((State) result).getValue()).intValue(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return description;
    }
}
