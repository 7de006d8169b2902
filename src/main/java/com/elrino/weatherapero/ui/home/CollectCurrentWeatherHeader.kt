package com.elrino.weatherapero.ui.home

import androidx.lifecycle.flowWithLifecycle
import app.home.HomeStateCollector

// The number tells the collector which part of the home screen it updates.
internal suspend fun HomeFragment.collectCurrentWeatherHeader() {
    // Collects only while the lifecycle is at least STARTED; null skips it.
    viewModel?.currentWeatherFlow?.flowWithLifecycle(this.lifecycle)
        ?.collect(HomeStateCollector(this, 1))
}
