/*
 * Draws a max-wind information card. It converts a wind speed given in m/s to the unit chosen in
 * SettingsStore, formats it to one decimal, and passes the text, a unit label and i11 to
 * InformationCard through a composable lambda. The method follows the Compose calling convention:
 * i13 carries per-argument change bits, i14 marks arguments the caller left out, and a restart
 * scope calls the method again with the same arguments when it must recompose.
 */
package com.elrino.weatherapero.ui.component.wind;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.home.card.InformationCardKt;
import com.applovin.impl.mediation.v_2;

import runtime.RuntimeUtils;

import settings.SettingsStore;

import state.AppState;

public abstract class WindCardViewKt {
    public static final void windCardView(Modifier modifier, double d10, int i10, int i11, int i12, Composer composer, int i13, int i14) {
        int i15;
        Modifier modifier2;
        int i16;
        Composer startRestartGroup = composer.startRestartGroup(-860619817);
        // Bit 1 of i14 means modifier was omitted. It then counts as unchanged and is replaced by
        // Modifier.Companion further down.
        int i17 = i14 & 1;
        if (i17 != 0) {
            i15 = i13 | 6;
        } else if ((i13 & 14) == 0) {
            i15 = (startRestartGroup.changed(modifier) ? 4 : 2) | i13;
        } else {
            i15 = i13;
        }
        if ((i14 & 2) != 0) {
            i15 |= 48;
        } else if ((i13 & 112) == 0) {
            i15 |= startRestartGroup.changed(d10) ? 32 : 16;
        }
        // Bit 8 marks i11 as omitted. Its default of 42 is filled in below.
        int i18 = i14 & 8;
        if (i18 != 0) {
            i15 |= 3072;
        } else if ((i13 & 7168) == 0) {
            i15 |= startRestartGroup.changed(i11) ? 2048 : 1024;
        }
        // When no tracked argument has changed and the composer allows skipping, the earlier
        // output is kept and the body does not run.
        if ((i15 & 5211) == 1042 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            i16 = i10;
        } else {
            startRestartGroup.startDefaults();
            // Defaults are applied on the first composition or when they were invalidated.
            // Otherwise the defaults group is skipped and the values stored earlier are reused.
            if ((i13 & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (i17 != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i14 & 4) != 0) {
                    // Masking with -897 clears the 896 bits that hold i10's change state in i15,
                    // because i10 is now the default resource id rather than a caller value.
                    i15 &= -897;
                    i10 = R.string.home_card_view_kmh_wind;
                }
                if ((i14 & 16) != 0) {
                    i12 = 1;
                }
                if (i18 != 0) {
                    i11 = 42;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i14 & 4) != 0) {
                    i15 &= -897;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-860619817, i15, -1, "com.elrino.weatherapero.ui.component.wind.WindCardView (WindCardView.kt:36)");
            }
            SettingsStore settingsStore = AppState.settingsStore;
            // The speed comes in m/s and is converted to the unit selected in settings
            String windSpeedUnit = SettingsStore.getInstance().getWindSpeedUnit();
            // Example: 10 m/s becomes "36.0" for km/h and "22.4" for mi/h. Any other unit leaves
            // the number in m/s.
            String valueOf = RuntimeUtils.areEqual(windSpeedUnit, "mi/h") ? v_2.g(new Object[]{Double.valueOf(d10 * 2.23694f)}, 1, "%.1f", "format(format, *args)") : RuntimeUtils.areEqual(windSpeedUnit, "km/h") ? v_2.g(new Object[]{Double.valueOf(d10 * 3.6f)}, 1, "%.1f", "format(format, *args)") : v_2.g(new Object[]{Double.valueOf(d10)}, 1, "%.1f", "format(format, *args)");
            String windSpeedUnit2 = SettingsStore.getInstance().getWindSpeedUnit();
            // The label follows the same branches as the conversion, so an unrecognised unit
            // setting shows "m/s" next to the unconverted value.
            String str = !RuntimeUtils.areEqual(windSpeedUnit2, "mi/h") ? RuntimeUtils.areEqual(windSpeedUnit2, "km/h") ? "km/h" : "m/s" : "mi/h";
            String string = StringResources_androidKt.stringResource(R.string.max_wind, startRestartGroup, 0);
            int i19 = R.drawable.ic_wind_gust;
            Painter painterResource = PainterResources_androidKt.painterResource(i19, startRestartGroup, 0);
            i16 = i10;
            modifier2 = modifier;
            // InformationCard gets the max-wind title and the gust icon. The modifier's change
            // bits are shifted into its slot in the flags, and valueOf, str and i11 are captured
            // for the card's content.
            InformationCardKt.InformationCard(string, painterResource, modifier2, ComposableLambdaKt.composableLambda(startRestartGroup, -290768299, true, new WindCardViewKt$WindCardView$1(valueOf, str, i11)), startRestartGroup, ((i15 << 6) & 896) | 3136, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the scope is given a lambda that reruns this method with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WindCardViewKt$WindCardView$2(modifier2, d10, i16, i11, i12, i13, i14));
        }
    }
}
