package com.elrino.weatherapero.ui.home

import app.home.ListHourlyUiState
import app.ads4.NativeWrapper
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentRequestNativeHome13 {
    suspend operator fun invoke(
        collector: FlowCollector<NativeWrapper?>,
        it: NativeWrapper?,
        uiState: ListHourlyUiState
    ) {
        // Other load states emit nothing; a null ad still passes when status is 2.
        if (uiState.status == 2) collector.emit(it)
    }
}
