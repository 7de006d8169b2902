package com.elrino.weatherapero.ui.home

import app.home.HomeStateCollector

// The number tells the collector which part of the home screen it updates.
internal suspend fun HomeFragment.getCollectCityName() {
    // Suspends until the flow completes; a null viewModel or flow skips collection.
    viewModel?.cityNameFlow?.collect(HomeStateCollector(this, 4))
}
