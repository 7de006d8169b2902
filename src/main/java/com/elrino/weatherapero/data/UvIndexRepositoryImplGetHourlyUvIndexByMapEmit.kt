package com.elrino.weatherapero.data

import kotlinx.coroutines.flow.FlowCollector

class UvIndexRepositoryImplGetHourlyUvIndexByMapEmit(
    private val collector: FlowCollector<Any?>,
) {
    var result: Any? = null

    // Keeps the resumed result and re-enters the mapping collector
    suspend fun emit(row: Any?) {
        // Kept so the value is available once emit resumes.
        result = row
        collector.emit(row)
    }
}
