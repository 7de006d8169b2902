package com.elrino.weatherapero.data

import kotlinx.coroutines.flow.FlowCollector

class UvIndexRepositoryImplGetDailyUvIndexByMapEmit(
    private val collector: FlowCollector<Any?>,
) {
    var result: Any? = null

    // Keeps the resumed result and re-enters the mapping collector
    suspend fun emit(row: Any?) {
        // Stored before emitting so it can be read when emit resumes.
        result = row
        collector.emit(row)
    }
}
