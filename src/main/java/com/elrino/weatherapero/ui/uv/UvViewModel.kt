/*
 * Builds the UV screen's state from a repository of hourly and daily UV readings and a stored
 * preferred location. A single stateIn pipeline combines today's hourly readings, ten days of
 * daily readings and a location label into a UvUiState. The date window is fixed once, when the
 * view model is created. The mutable locationLabel is written both by the screen and, as a side
 * effect, by the label flow, which falls back to it when no city name is stored.
 */
package com.elrino.weatherapero.ui.uv

import androidx.lifecycle.viewModelScope

import app.datastore.PreferenceDataSource
import app.weather.core.UvIndexRepository
import base.BaseViewModel
import state.UvUiState
import time.CalendarDay
import time.LocalDateTime2
import time.TimeOfDay

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

/**
 * Every time read in this class goes through the injected clock, and only once, during
 * construction.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class UvViewModel(
    private val clock: Clock,
    private val uvIndexRepository: UvIndexRepository,
    private val preferenceDataSource: PreferenceDataSource
) : BaseViewModel() {
    /**
     * Set by UvFragment from its MY_LOCATION argument, and while uiState is collected from the
     * preferred location's name when it has one.
     */
    var locationLabel = ""

    /**
     * The flow is built in the initializer, so the time zone, the current time and both repository
     * queries are read exactly once per view model.
     */
    val uiState: StateFlow<UvUiState> = run {
        val timeZone = TimeZone.currentSystemDefault()

        val currentDateTime = clock.now()
            .toLocalDateTime(timeZone)

        // Today's local midnight as an instant; both query windows start here, so hours already
        // past today are included.
        val minDateTime = currentDateTime.date
            .atTime(0, 0).toInstant(timeZone)

        val maxDateTime = currentDateTime.date.atTime(23, 59)

        // The window ends one second before the next midnight, e.g. 00:00:00 to 23:59:59, so no
        // next-day row falls inside it.
        val uvModels = uvIndexRepository.getHourlyUvIndexBy(
            minDateTime = minDateTime, maxDateTime = minDateTime + 1.days - 1.seconds
        ).map { list ->
            UvModelMapper.mapToListUvModel(list = list, timeZone = timeZone)
        }

        // Same start, ten days less a second: today through the end of the ninth day after it.
        val dailyUvModels = uvIndexRepository.getDailyUvIndexBy(
            minDateTime = minDateTime, maxDateTime = minDateTime + 10.days - 1.seconds
        ).map { list ->
            UvModelMapper.mapToListUvModel(list = list, timeZone = timeZone)
        }

        // Keeps the location label in sync with the preferred location
        val locationLabels =
            preferenceDataSource.preferredLocationFlow.distinctUntilChanged().flatMapLatest { preferredLocation ->
                locationLabel = preferredLocation?.cityName ?: locationLabel
                // distinctUntilChanged drops repeated equal locations, and a null location or city
                // name re-emits the last label instead of clearing it.
                flowOf(locationLabel)
            }

        // combine emits only once all three flows have emitted, then rebuilds the state on any
        // later emission. WhileSubscribed(5000) keeps the upstream running 5 seconds after the
        // last collector leaves. Until the first combined value arrives, the initial state shows
        // empty lists and a UV value of 0.
        combine(
            uvModels, dailyUvModels, locationLabels
        ) { hourResult, dayResult, label ->
            UvUiState(
                date = LocalDateTime2(currentDateTime.toJavaLocalDateTime()),
                label = label,
                // Today's rows start at local midnight, so the current reading is the last hour at or
                // before now (the first row when the rows start later).
                uvValue = (hourResult.lastOrNull { it.dateTime <= currentDateTime.toJavaLocalDateTime() } ?: hourResult.firstOrNull())?.uvIndex ?: 0f,
                firstList = hourResult.map { TimeOfDay(it.dateTime.toLocalTime()) to it.uvIndex },
                secondList = dayResult.map { CalendarDay(it.dateTime.toLocalDate()) to it.uvIndex }
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            UvUiState(
                date = LocalDateTime2(currentDateTime.toJavaLocalDateTime()),
                label = "",
                uvValue = 0f,
                firstList = emptyList(), secondList = emptyList()
            )
        )
    }
}
