/*
 * Renders the air-quality card as a Compose function. It first records which of its two arguments
 * changed, and skips the body when Compose reports both unchanged. Otherwise it derives a status
 * text and a color from the index and hands them, with a title and an icon, to InformationCard.
 * The restart group opened first and closed last brackets all of this, so the lambda registered at
 * the end can re-run the function with the same arguments.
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
import com.elrino.weatherapero.ui.home.mapper.AirQualityIndexMapper;

public abstract class AirQualityIndexCardKt {
    public static final void AirQualityIndexCard(final int airQualityIndex, Modifier modifier, Composer composer, final int changedFlags, final int defaultFlags) {
        final Composer composerImpl = composer.startRestartGroup(-1226422792);
        final int defaultIndex = defaultFlags & 1;
        // Each parameter owns a 3-bit field of the changed flags, and bits 1-3 hold the index. A
        // defaulted index is marked 6 and a field the caller already set is kept; otherwise the
        // composer is asked, giving 4 for changed and 2 for unchanged.
        int dirty = defaultIndex != 0 ? changedFlags | 0x6 : (changedFlags & 0xE) == 0 ? changedFlags | (composerImpl.changed(airQualityIndex) ? 4 : 2) : changedFlags;
        final int defaultModifier = defaultFlags & 0x2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            // The modifier uses the same scheme in bits 4-6, so 48 means defaulted, 32 changed and
            // 16 unchanged.
            dirty |= (composerImpl.changed(modifier) ? 32 : 16);
        }
        // Masking with 0x5B and comparing to 0x12 passes only when both fields read unchanged or
        // defaulted (2/6 and 16/48), neither field's top bit is set and bit 0 is clear.
        if ((dirty & 0x5B) == 0x12 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1226422792, dirty, -1, "com.elrino.weatherapero.ui.home.card.AirQualityIndexCard (AirQualityIndexCard.kt:37)");
            }
            composerImpl.startReplaceableGroup(-1997846430);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1997846430, 0, -1, "com.elrino.weatherapero.ui.home.mapper.rememberAirQualityIndexMapper (AirQualityIndexMapper.kt:17)");
            }
            // Keeps one mapper instance across recompositions
            composerImpl.startReplaceableGroup(-492369756);
            // The composer returns its Empty sentinel only while nothing is stored in this slot,
            // so the mapper is built on the first composition and the stored one comes back
            // afterwards.
            Object mapper = composerImpl.rememberedValue();
            if (mapper == Composer.Companion.getEmpty()) {
                mapper = new AirQualityIndexMapper();
                composerImpl.updateRememberedValue(mapper);
            }
            composerImpl.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceableGroup();
            // Only the index's 3-bit field is forwarded, so these calls see the same changed state
            // for the index as this function.
            final String status = AirQualityIndexMapper.rememberStatus(airQualityIndex, composerImpl, dirty & 0xE);
            final long color = AirQualityIndexMapper.rememberColor(airQualityIndex, composerImpl, dirty & 0xE);
            // Shifting left by 3 moves the modifier field from bits 4-6 into bits 7-9, which is
            // InformationCard's third-argument slot, so a changed 32 becomes 256.
            InformationCardKt.InformationCard(StringResources_androidKt.stringResource(R.string.home_title_air_quality_card_view, composerImpl, 0), PainterResources_androidKt.painterResource(R.drawable.ic_air_quality, composerImpl, 0), modifier, ComposableLambdaKt.composableLambda(composerImpl, 2027272950, true, new AirQualityIndexCardKt$AirQualityIndexCard$1(color, status, airQualityIndex)), composerImpl, dirty << 3 & 0x380 | 0xC40, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original flags rather than the computed dirty value,
            // together with the modifier after defaulting.
            scope.updateScope(new AirQualityIndexCardKt$AirQualityIndexCard$2(airQualityIndex, modifier, changedFlags, defaultFlags));
        }
    }
}
