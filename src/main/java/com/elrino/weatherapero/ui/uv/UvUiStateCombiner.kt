/*
 * Builds a UvUiState from the given lists, UV value and timestamp. The label is read from the view
 * model's locationLabel at call time.
 */
package com.elrino.weatherapero.ui.uv

import state.UvUiState
import time.CalendarDay
import time.LocalDateTime2
import time.TimeOfDay

internal fun combineUvUiState(
    firstList: List<Pair<TimeOfDay, Float>>,
    secondList: List<Pair<CalendarDay, Float>>,
    uvValue: Float,
    viewModel: UvViewModel,
    date: LocalDateTime2,
) = UvUiState(
    date = date,
    label = viewModel.locationLabel,
    uvValue = uvValue,
    firstList = firstList,
    secondList = secondList
)
