/*
 * Refreshes the daily view from the view model's current daily state, but only when its status is
 * 2 and the seven-day list is non-empty.
 */
package com.elrino.weatherapero.ui.home

internal fun HomeFragment.updateDailyList() {
    viewModel?.dailyFlow?.let { stateFlow ->
        stateFlow.value?.let { state ->
            when (state.status) {
                2 -> {
                    val listData = state.sevenDailyList
                    if (listData.isNotEmpty()) {
                        updateDailyData(listData)
                    }
                }
            }
        }
    }
}
