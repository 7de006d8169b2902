package com.elrino.weatherapero.network

/** Current-weather API; nothing in the app calls it yet. */
interface WeatherAPI
