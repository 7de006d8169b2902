/*
 * Wraps the repository's forecast stream for a saved location's coordinates in a MappedFlow.
 */
package com.elrino.weatherapero.ui.uv

import flows.MappedFlow
import location.SavedLocation

internal fun savedLocationForecast(viewModel: UvViewModel, location: SavedLocation) =
    MappedFlow(viewModel.weatherRepository().observeForecast(location.latitude, location.longitude), 2)
