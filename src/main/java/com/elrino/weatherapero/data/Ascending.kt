package com.elrino.weatherapero.data

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem

/** Orders days by their date, earliest first. */
object Ascending : Comparator<DailyAndWeatherItem> by compareBy({ it.daily.dt })
