package com.elrino.weatherapero.ui.uv

import androidx.lifecycle.viewModelScope

import com.elrino.weatherapero.base.BaseViewModel
import com.elrino.weatherapero.data.IUvIndexRepository
import com.elrino.weatherapero.data.datastore.IPreferencesDataSource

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
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalCoroutinesApi::class)
class UvViewModel(
    private val clock: Clock,
    private val uvIndexRepository: IUvIndexRepository,
    private val preferenceDataSource: IPreferencesDataSource
) : BaseViewModel() {
    /**
     * Set only while uiState is collected; empty when no preferred location exists.
     */
    var locationLabel = ""
        private set

    /**
     * Built once at construction, so the day window and dateTime stay fixed and do not roll over
     * at midnight.
     */
    val uiState: StateFlow<UvState> = run {
        val timeZone = TimeZone.currentSystemDefault()

        val currentDateTime = clock.now()
            .toLocalDateTime(timeZone)

        val minDateTime = currentDateTime.date
            .atTime(0, 0).toInstant(timeZone)

        val maxDateTime = currentDateTime.date.atTime(23, 59)

        // Local midnight through 23:59:59, since 1 day minus 1 second is 86399 s.
        val uvModels = uvIndexRepository.getHourlyUvIndexBy(
            minDateTime = minDateTime, maxDateTime = minDateTime + 1.days - 1.seconds
        ).map { list ->
            UvModelMapper.mapToListUvModel(list = list, timeZone = timeZone)
        }

        // Ten local days from today's midnight, ending one second before the eleventh.
        val dailyUvModels = uvIndexRepository.getDailyUvIndexBy(
            minDateTime = minDateTime, maxDateTime = minDateTime + 10.days - 1.seconds
        ).map { list ->
            UvModelMapper.mapToListUvModel(list = list, timeZone = timeZone)
        }

        // Keeps the location label in sync with the preferred location
        val locationLabels =
            preferenceDataSource.getPreferredLocationFlow().distinctUntilChanged().flatMapLatest { preferredLocation ->
                locationLabel = preferredLocation?.cityName ?: ""
                flowOf(locationLabel)
            }

        // Emits only after all three flows have emitted once; until then the initial state below
        // is shown.
        combine(
            uvModels, dailyUvModels, locationLabels
        ) { hourResult, dayResult, label ->
            UvState(
                dateTime = currentDateTime,
                locationLabel = label,
                uvIndex = hourResult.firstOrNull()?.uvIndex ?: 0f,
                hours = hourResult, days = dayResult
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            UvState(
                dateTime = currentDateTime,
                locationLabel = "",
                uvIndex = 0f,
                hours = emptyList(), days = emptyList()
            )
        )
    }
}
