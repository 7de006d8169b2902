package state

import time.CalendarDay
import time.LocalDateTime2
import time.TimeOfDay

/**
 * UV screen state: the reading's time, the place's label, the current value, today's hourly
 * readings (firstList) and the daily readings (secondList).
 */
data class UvUiState(
    val date: LocalDateTime2,
    val label: String,
    val uvValue: Float,
    val firstList: List<Pair<TimeOfDay, Float>>,
    val secondList: List<Pair<CalendarDay, Float>>,
)
