package com.elrino.weatherapero.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationErrorHandlers {
    /**
     * Defaults are shared singleton handlers; callers may replace either public field.
     */
    public Function1 resolutionRequiredHandler = LocationUtils$LocationSettingsException$resolutionRequired$1.INSTANCE;
    public Function0 settingsChangeUnavailableHandler = LocationUtils$LocationSettingsException$settingsChangeUnavailable$1.INSTANCE;
}
