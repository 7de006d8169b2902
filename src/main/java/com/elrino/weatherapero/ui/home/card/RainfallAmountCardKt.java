/*
 * Renders the rainfall card. It tracks changes to the rainfall, the rain index and the modifier,
 * and skips when none changed. Otherwise it builds an amount string and a unit label from the
 * precipitation-unit setting, formats the rain index, and has InformationCard show all three under
 * a title and an icon. The restart lambda registered at the end replays every argument, including
 * variant.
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
import com.applovin.impl.mediation.v_2;

import java.util.Objects;

import config.SettingsProvider;
import app.helpers.MiscHelpers;
import settings.SettingsStore;

public abstract class RainfallAmountCardKt {
    /**
     * variant has no 3-bit field in the changed flags; only its default bit 0x8 is read.
     */
    public static final void RainfallAmountCard(final double rainfall, final double rainIndex, Modifier modifier, int variant, Composer composer, final int changedFlags, final int defaultFlags) {
        final Composer composerImpl = composer.startRestartGroup(291037426);
        final int defaultRainfall = defaultFlags & 1;
        int dirty;
        // Rainfall takes bits 1-3, rainIndex bits 4-6 and the modifier bits 7-9. Each field is
        // marked defaulted (6, 48, 384), left as the caller set it, or filled from the composer
        // (changed 4/32/256, unchanged 2/16/128).
        if (defaultRainfall != 0) {
            dirty = (changedFlags | 0x6);
        }
        else {
            dirty = changedFlags;
            if ((changedFlags & 0xE) == 0x0) {
                dirty = (changedFlags | (composerImpl.changed(rainfall) ? 4 : 2));
            }
        }
        final int defaultRainIndex = defaultFlags & 2;
        if (defaultRainIndex != 0) {
            dirty |= 0x30;
        }
        else if ((changedFlags & 0x70) == 0x0) {
            dirty |= (composerImpl.changed(rainIndex) ? 32 : 16);
        }
        final int defaultModifier = defaultFlags & 0x4;
        Modifier resolvedModifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        }
        else {
            resolvedModifier = modifier;
            if ((changedFlags & 0x380) == 0x0) {
                dirty |= (composerImpl.changed(modifier) ? 256 : 128);
            }
        }
        // The body is skipped only when all three tracked fields are unchanged or defaulted, none
        // has its top bit set and bit 0 is clear.
        if ((dirty & 0x2DB) == 0x92 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Defaults are applied only when the body runs; on a skip, variant keeps the passed
            // value for the restart lambda.
            if ((defaultFlags & 0x8) != 0x0) {
                variant = 1;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(291037426, dirty, -1, "com.elrino.weatherapero.ui.home.card.RainfallAmountCard (RainfallAmountCard.kt:31)");
            }
            final SettingsStore settingsStore = SettingsProvider.settingsStore;
            // With the "inches" setting the rainfall is divided by 25.4 before formatting, so 12.7
            // becomes 0.50. Any other setting leaves the value as it is, and both branches pass
            // the "%.2f" pattern.
            final String amount = Objects.equals(SettingsStore.getInstance().getPrecipitationUnit(), "inches")
                    ? v_2.g(new Object[] { Double.valueOf(rainfall / 25.4f) }, 1, "%.2f", "format(format, *args)")
                    : v_2.g(new Object[] { Double.valueOf(rainfall) }, 1, "%.2f", "format(format, *args)");
            // Only "inches" yields "in"; every other value, including null, yields "mm", matching
            // the branch above.
            final String unit = Objects.equals(SettingsStore.getInstance().getPrecipitationUnit(), "inches") ? "in" : "mm";
            final String format = MiscHelpers.formatDecimal(rainIndex);
            // The content lambda receives the rain index text, the amount and the unit, in that
            // order.
            InformationCardKt.InformationCard(StringResources_androidKt.stringResource(R.string.home_title_rainfall_card_view, composerImpl, 0), PainterResources_androidKt.painterResource(R.drawable.ic_rain_index, composerImpl, 0), resolvedModifier, ComposableLambdaKt.composableLambda(composerImpl, 1773848816, true, new RainfallAmountCardKt$RainfallAmountCard$1(format, amount, unit)), composerImpl, dirty & 0x380 | 0xC40, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RainfallAmountCardKt$RainfallAmountCard$2(rainfall, rainIndex, resolvedModifier, variant, changedFlags, defaultFlags));
        }
    }
}
