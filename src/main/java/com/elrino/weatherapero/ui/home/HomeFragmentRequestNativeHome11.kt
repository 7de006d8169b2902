package com.elrino.weatherapero.ui.home

import app.home.ListHourlyUiState
import app.ads4.NativeWrapper
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentRequestNativeHome11 {
    suspend operator fun invoke(
        collector: FlowCollector<NativeWrapper?>,
        it: NativeWrapper?,
        uiState: ListHourlyUiState
    ) {
        // Forwards the ad, even null, only while status is 2; otherwise nothing is emitted.
        if (uiState.status == 2) collector.emit(it)
    }
}
