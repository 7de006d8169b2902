/*
 * Renders the temperature card. It tracks changes to the minimum, the maximum and the modifier,
 * and skips when none changed. Otherwise it formats the minimum, the maximum and their difference,
 * and passes all three strings to InformationCard under a title and an icon. A restart lambda
 * registered at the end re-runs the function with the same arguments.
 */
package com.elrino.weatherapero.ui.home.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.accurate.weather.forecast.weather.live.R;

import app.helpers.MiscHelpers;

public abstract class TemperatureCardKt {
    public static final void TemperatureCard(final double minTemperature, final double maxTemperature, Modifier modifier, Composer composer, final int changedFlags, final int defaultFlags) {
        final Composer composerImpl = composer.startRestartGroup(516388053);
        // defaultBit is reused: it first holds the minimum's default bit and later the modifier's,
        // and the modifier defaulting below reads that later value.
        int defaultBit = defaultFlags & 1;
        int dirty;
        // minTemperature takes bits 1-3. The field is 6 if defaulted, the caller's value if one
        // was set, and otherwise 4 or 2 from the composer.
        if (defaultBit != 0) {
            dirty = (changedFlags | 0x6);
        }
        else {
            dirty = changedFlags;
            if ((changedFlags & 0xE) == 0x0) {
                dirty = (changedFlags | (composerImpl.changed(minTemperature) ? 4 : 2));
            }
        }
        final int defaultMaxTemperature = defaultFlags & 0x2;
        if (defaultMaxTemperature != 0) {
            // maxTemperature and the modifier follow the same pattern in bits 4-6 and bits 7-9.
            dirty |= 0x30;
        }
        else if ((changedFlags & 0x70) == 0x0) {
            dirty |= (composerImpl.changed(maxTemperature) ? 32 : 16);
        }
        defaultBit = (defaultFlags & 0x4);
        Modifier resolvedModifier;
        if (defaultBit != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        }
        else {
            resolvedModifier = modifier;
            if ((changedFlags & 0x380) == 0x0) {
                dirty |= (composerImpl.changed(modifier) ? 256 : 128);
            }
        }
        // The body is skipped only when all three fields are unchanged or defaulted, none has its
        // top bit set and bit 0 is clear.
        if ((dirty & 0x2DB) == 0x92 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            if (defaultBit != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(516388053, dirty, -1, "com.elrino.weatherapero.ui.home.card.TemperatureCard (TemperatureCard.kt:32)");
            }
            final String formatTemperature = MiscHelpers.formatTemperature(minTemperature);
            final String formatTemperature2 = MiscHelpers.formatTemperature(maxTemperature);
            // The spread is the maximum minus the minimum, so 12 and 20 give 8. No ordering check
            // is made, so a minimum above the maximum yields a negative spread.
            final String formatTemperature3 = MiscHelpers.formatTemperature(maxTemperature - minTemperature);
            // The content lambda gets the spread first, then the maximum, then the minimum.
            InformationCardKt.InformationCard(StringResources_androidKt.stringResource(R.string.text_temperature, composerImpl, 0), PainterResources_androidKt.painterResource(R.drawable.ic_thermometer_24x24_2x_black, composerImpl, 0), resolvedModifier, ComposableLambdaKt.composableLambda(composerImpl, 581804627, true, new TemperatureCardKt$TemperatureCard$1(formatTemperature3, formatTemperature2, formatTemperature)), composerImpl, dirty & 0x380 | 0xC40, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the modifier after defaulting and the original flags, not
            // the computed dirty value.
            scope.updateScope(new TemperatureCardKt$TemperatureCard$2(minTemperature, maxTemperature, resolvedModifier, changedFlags, defaultFlags));
        }
    }
}
