package com.elrino.weatherapero.ui.uv

import androidx.compose.runtime.Composable
import time.CalendarDay
import time.LocalDateTime2
import time.TimeOfDay

// Sample data for previewing the UV screen
val UvScreenLambda2: @Composable () -> Unit = {
    UvScreen(
        uv = 2.2f,
        onBackClick = {},
        firstList = listOf(
            TimeOfDay(1) to 0.9f,
            TimeOfDay(2) to 4.0f,
            TimeOfDay(3) to 2.0f,
            TimeOfDay(4) to 5.0f,
            TimeOfDay(5) to 10.0f,
            TimeOfDay(6) to 4.0f,
            TimeOfDay(7) to 1.0f,
            TimeOfDay(8) to 9.2f,
            TimeOfDay(9) to 4.0f,
            TimeOfDay(10) to 4.0f,
            TimeOfDay(11) to 2.0f,
            TimeOfDay(12) to 4.0f,
            TimeOfDay(13) to 2.0f,
            TimeOfDay(14) to 5.0f,
            TimeOfDay(15) to 9.2f,
            TimeOfDay(16) to 4.0f,
            TimeOfDay(17) to 4.0f,
        ),
        secondList = listOf(
            CalendarDay(20) to 13.0f,
            CalendarDay(21) to 10.0f,
            CalendarDay(22) to 5.0f,
            CalendarDay(23) to 2.0f,
            CalendarDay(23) to 2.0f,
            CalendarDay(23) to 2.0f,
        ),
        lastSyncedTime = LocalDateTime2(2023, 7, 20, 10, 30, 0, 0),
        locationLabel = "H\u00e0 N\u1ed9i",
    )
}
