/*
 * Reads the time format from the WeatherPrefs instance and returns it untyped.
 */
package com.elrino.weatherapero.ui.uv.component

import app.util.WeatherPrefs

object UvGraphTimeFormat : () -> Any {
    override fun invoke(): Any = WeatherPrefs.getInstance().getTimeFormat()
}
