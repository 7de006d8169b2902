/*
 * Renders the visibility card. It tracks changes to the visibility value and the modifier, and
 * skips when neither changed. Otherwise it scales the value by the distance-unit setting,
 * truncates it to a whole number, picks a unit label and remembers a VisibilityDistanceMapper. The
 * mapper, the raw visibility, the whole number and the label go to InformationCard's content
 * lambda under a title and an icon. A restart lambda registered at the end re-runs the function
 * with the same arguments.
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
import com.elrino.weatherapero.ui.home.mapper.VisibilityDistanceMapper;

import java.util.Objects;

import config.SettingsProvider;
import settings.SettingsStore;

public abstract class VisibilityDistanceCardKt {
    public static final void VisibilityDistanceCard(final float visibility, Modifier modifier, Composer composer, final int changedFlags, final int defaultFlags) {
        final Composer composerImpl = composer.startRestartGroup(-1494107072);
        final int defaultVisibility = defaultFlags & 1;
        int dirty;
        // visibility owns bits 1-3 of the changed flags and the modifier owns bits 4-6. Each field
        // is marked defaulted (6 or 48), kept from the caller, or checked with the composer (4/32
        // changed, 2/16 unchanged).
        if (defaultVisibility != 0) {
            dirty = (changedFlags | 0x6);
        }
        else {
            dirty = changedFlags;
            if ((changedFlags & 0xE) == 0x0) {
                dirty = (changedFlags | (composerImpl.changed(visibility) ? 4 : 2));
            }
        }
        final int defaultModifier = defaultFlags & 0x2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        }
        else if ((changedFlags & 0x70) == 0x0) {
            dirty |= (composerImpl.changed(modifier) ? 32 : 16);
        }
        // The body is skipped only when both fields read unchanged or defaulted, neither has its
        // top bit set and bit 0 is clear.
        if ((dirty & 0x5B) == 0x12 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1494107072, dirty, -1, "com.elrino.weatherapero.ui.home.card.VisibilityDistanceCard (VisibilityDistanceCard.kt:35)");
            }
            final Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final double divisor = 1000;
            // The value is first divided by 1000, so 10000 becomes 10.0, and the setting then
            // decides whether it is scaled again.
            double distance = visibility / divisor;
            final SettingsStore settingsStore = SettingsProvider.settingsStore;
            final String unitDistance = SettingsStore.getInstance().getDistanceUnit();
            // Only "klm" and "miles" change the value further; any other setting, including null,
            // keeps the value after the first division.
            if (Objects.equals(unitDistance, "klm")) {
                distance /= divisor;
            }
            else if (Objects.equals(unitDistance, "miles")) {
                distance *= 0.0006213711922373339;
            }
            // The cast truncates toward zero, so 9.8 becomes 9.
            final int roundedDistance = (int) distance;
            String unit;
            // The setting is read again for the label. Only "klm" gives "km"; every other setting,
            // null included, is labeled "mi".
            if (Objects.equals(SettingsStore.getInstance().getDistanceUnit(), "klm")) {
                unit = "km";
            }
            else {
                unit = "mi";
            }
            composerImpl.startReplaceableGroup(-1481913068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1481913068, 0, -1, "com.elrino.weatherapero.ui.home.mapper.rememberVisibilityDistanceMapper (VisibilityDistanceMapper.kt:10)");
            }
            // Keeps one mapper instance across recompositions
            composerImpl.startReplaceableGroup(-492369756);
            // Later recompositions get back the instance stored on the first pass, so the content
            // lambda always receives the same mapper object.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new VisibilityDistanceMapper();
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            final VisibilityDistanceMapper visibilityDistanceMapper = (VisibilityDistanceMapper) remembered;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceableGroup();
            // Shifting left by 3 moves the modifier field from bits 4-6 into bits 7-9,
            // InformationCard's third slot, so an unchanged 16 becomes 128.
            InformationCardKt.InformationCard(StringResources_androidKt.stringResource(R.string.text_visibility, composerImpl, 0), PainterResources_androidKt.painterResource(R.drawable.ic_visibility_24x24_2x_black, composerImpl, 0), modifier, ComposableLambdaKt.composableLambda(composerImpl, -892085118, true, new VisibilityDistanceCardKt$VisibilityDistanceCard$1(visibilityDistanceMapper, visibility, roundedDistance, unit)), composerImpl, dirty << 3 & 0x380 | 0xC40, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the modifier after defaulting and the original flags
            // rather than dirty.
            scope.updateScope(new VisibilityDistanceCardKt$VisibilityDistanceCard$2(visibility, modifier, changedFlags, defaultFlags));
        }
    }
}
