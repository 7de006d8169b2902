/*
 * Holds two replaceable callbacks for location settings errors. One receives the
 * ResolvableApiException and one takes no argument, and each starts as a singleton default
 * handler.
 */
package com.elrino.weatherapero.utils;

import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationErrorHandlers {
    public Function1<ResolvableApiException, Unit> resolutionRequiredHandler = ResolutionRequiredHandler.INSTANCE;
    public Function0<Unit> settingsChangeUnavailableHandler = SettingsChangeUnavailableHandler.INSTANCE;
}
