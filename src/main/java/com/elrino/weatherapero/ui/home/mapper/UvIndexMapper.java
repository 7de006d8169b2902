/*
 * Maps a UV index to display colours and localized warning texts. uvIndexColor is a plain bucket
 * lookup over AppColors. The remember functions run inside composition: each rejects a negative
 * index, then keeps a derived state keyed on the index so it is rebuilt only when the index
 * changes. It then reads that state as a string resource id or as a colour.
 * rememberBackgroundColor is an instance method that passes this instance to its derived
 * computation, so it needs an UvIndexMapper object; the others are static.
 */
package com.elrino.weatherapero.ui.home.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.AppColors;

public final class UvIndexMapper {

    // Maps a UV index to the colour of its category
    public static long uvIndexColor(float uvIndex) {
        long color;
        // Each lower bound is inclusive and each upper bound exclusive: 2.99 is low, 3.0 moderate,
        // 7.9 high, 8.0 very high, and 11.0 or more reaches the final branch.
        if (uvIndex >= 0.0F && uvIndex < 3.0F) {
            color = AppColors.uvLowColor;
        } else if (uvIndex >= 3.0F && uvIndex < 6.0F) {
            color = AppColors.uvModerateColor;
        } else if (uvIndex >= 6.0F && uvIndex < 8.0F) {
            color = AppColors.uvHighColor;
        } else if (uvIndex >= 8.0F && uvIndex < 11.0F) {
            color = AppColors.uvVeryHighColor;
        } else {
            color = AppColors.uvExtremeColor;
        }
        return color;
    }

    public static String rememberWarning(float uvIndex, Composer composer, int changed) {
        composer.startReplaceableGroup(657546599);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(657546599, changed, -1,
                    "com.elrino.weatherapero.ui.home.mapper.UvIndexMapper.rememberWarning (UvIndexMapper.kt:27)");
        }
        // The check is written as a negated comparison, so NaN fails too because NaN >= 0 is
        // false; negative or NaN input throws IllegalArgumentException.
        if (!(uvIndex >= 0.0F)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Float key = uvIndex;
        composer.startReplaceableGroup(1157296644);
        // changed compares the boxed index with the value stored during the last composition; a
        // different float, such as 4.0 after 3.5, marks the remembered state stale.
        boolean invalid = composer.changed(key);
        Object result = composer.rememberedValue();
        if (invalid || result == Composer.Companion.getEmpty()) {
            result = SnapshotStateKt.derivedStateOf(new UvIndexMapper$rememberWarning$result$1$1(uvIndex));
            composer.updateRememberedValue(result);
        }
        composer.endReplaceableGroup();
        // The derived value is a string resource id, resolved to text through the composition's
        // resources.
        String warning = StringResources_androidKt.stringResource(((Number) ((State) result).getValue()).intValue(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return warning;
    }

    /**
     * Unlike rememberWarning, this method takes no changed flags and reports 0 to the trace.
     */
    public static String rememberWarningDescription(float uvIndex, Composer composer) {
        composer.startReplaceableGroup(1572928365);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1572928365, 0, -1,
                    "com.elrino.weatherapero.ui.home.mapper.UvIndexMapper.rememberWarningDescription (UvIndexMapper.kt:64)");
        }
        if (!(uvIndex >= 0.0F)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Float key = uvIndex;
        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed(key);
        Object result = composer.rememberedValue();
        if (invalid || result == Composer.Companion.getEmpty()) {
            result = SnapshotStateKt.derivedStateOf(new UvIndexMapper$rememberWarningDescription$result$1$1(uvIndex));
            composer.updateRememberedValue(result);
        }
        composer.endReplaceableGroup();
        String description = StringResources_androidKt.stringResource(((Number) ((State) result).getValue()).intValue(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return description;
    }

    public final long rememberBackgroundColor(float uvIndex, Composer composer, int changed) {
        composer.startReplaceableGroup(-963181494);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-963181494, changed, -1,
                    "com.elrino.weatherapero.ui.home.mapper.UvIndexMapper.rememberBackgroundColor (UvIndexMapper.kt:44)");
        }
        if (!(uvIndex >= 0.0F)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Float key = uvIndex;
        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed(key);
        Object result = composer.rememberedValue();
        if (invalid || result == Composer.Companion.getEmpty()) {
            // The derived computation receives this instance as well as the index, which is why
            // this method is not static.
            result = SnapshotStateKt.derivedStateOf(new UvIndexMapper$rememberBackgroundColor$result$1$1(this, uvIndex));
            composer.updateRememberedValue(result);
        }
        composer.endReplaceableGroup();
        // The State holds a boxed Color; unbox_impl gives the packed long that is returned to the
        // caller.
        long color = ((Color) ((State) result).getValue()).unbox_impl();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }
}
