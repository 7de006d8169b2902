package com.elrino.weatherapero.ui.home

import app.home.HomeStateCollector

// The number tells the collector which part of the home screen it updates.
internal suspend fun HomeFragment.collectWarningWeather() {
    // Suspends until the flow completes; a null viewModel or flow skips collection.
    viewModel?.warningFlow?.collect(HomeStateCollector(this, 3))
}
