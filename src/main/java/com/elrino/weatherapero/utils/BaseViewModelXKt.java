/*
 * The withLoading extension sets isEnabled, clears isRefreshing and launches the block in
 * viewModelScope, so the coroutine is cancelled when the view model is cleared.
 */
package com.elrino.weatherapero.utils;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.WeatherViewModel;

public abstract class BaseViewModelXKt {
    // Sets the loading flags, then runs the block in the view model's scope
    public static final void withLoading(WeatherViewModel weatherViewModel, Function2 block) {
        Intrinsics.checkNotNullParameter(weatherViewModel, "<this>");
        weatherViewModel.isEnabled.set(true);
        weatherViewModel.isRefreshing.set(false);
        Intrinsics.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, null, new BaseViewModelXKt$withLoading$2(weatherViewModel, block, null), 3);
    }
}
