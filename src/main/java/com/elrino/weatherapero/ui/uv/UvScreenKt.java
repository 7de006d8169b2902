/*
 * Renders the UV screen as a Compose function. It checks its non-null inputs, opens a restart
 * group, keeps a saveable dialog flag, takes today's date from now, and draws the content under a
 * white content colour. The content lambda captures every input plus the flag and the date. When
 * the group closes, it registers a restart block with the same arguments so Compose can rerun the
 * function by itself.
 */
package com.elrino.weatherapero.ui.uv;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import time.CalendarDay;
import time.LocalDateTime;

public abstract class UvScreenKt {
    public static final void UvScreen(float padding, Function0 onNavigateUp, List hourlyDatapoints, List dailyDatapoints, LocalDateTime now, Modifier modifier, String location, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onNavigateUp, "onNavigateUp");
        Intrinsics.checkNotNullParameter(hourlyDatapoints, "hourlyDatapoints");
        Intrinsics.checkNotNullParameter(dailyDatapoints, "dailyDatapoints");
        Intrinsics.checkNotNullParameter(now, "now");
        Intrinsics.checkNotNullParameter(location, "location");
        // Every startRestartGroup call must be paired with the endRestartGroup call below, or the
        // composer's group stack goes out of balance.
        Composer startRestartGroup = composer.startRestartGroup(1322139138);
        // Bit 5 of the defaults mask means no modifier was passed
        if ((defaults & 32) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1322139138, changed, -1, "com.elrino.weatherapero.ui.uv.UvScreen (UvScreen.kt:52)");
        }
        // The flag survives recomposition and saved-state restoration. The empty input array means
        // no key change ever resets it, and its first value comes from the INSTANCE initializer.
        MutableState rememberSaveable = RememberSaveableKt.rememberSaveable(new Object[0], null, null, UvScreenKt$UvScreen$showUvLevelClassificationTableDialog$2.INSTANCE, startRestartGroup, 3080, 6);
        CalendarDay today = now.getDate();
        // White is provided as LocalContentColor, so text and icons in the content lambda default
        // to white unless they set their own colour.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(Color.box_impl(Color.Companion.getWhite_0d7_KjU()))}, ComposableLambdaKt.composableLambda(startRestartGroup, -476773694, true, new UvScreenKt$UvScreen$1(rememberSaveable, modifier2, padding, now, location, changed, onNavigateUp, dailyDatapoints, hourlyDatapoints, today)), startRestartGroup, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun gets the resolved modifier2 and the original change and default masks, so
            // it takes the same default path as this call.
            endRestartGroup.updateScope(new UvScreenKt$UvScreen$2(padding, onNavigateUp, hourlyDatapoints, dailyDatapoints, now, modifier2, location, changed, defaults));
        }
    }
}
