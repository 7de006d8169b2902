/*
 * Models weather data for several widget layouts as one sealed hierarchy, so a when over Weather
 * can be exhaustive. Every variant holds a temperature, an Android Location and a content text,
 * and each adds the fields its layout needs. WidgetWeather5 and WidgetWeather6 extend the open
 * WidgetWeather4 and override all its properties, so they are WidgetWeather4 instances while their
 * equals, hashCode and copy come from their own constructors.
 */
package com.elrino.weatherapero.model

import android.location.Location

/**
 * The properties are open so that the data-class variants can redeclare them as constructor
 * properties, since a data class must declare its primary-constructor parameters as val or var.
 */
sealed class Weather(
    open var temperature: Int,
    open var location: Location,
    open var contentWeather: String,
) {
    /**
     * Left open and not a data class so that variants 5 and 6 can extend it; its own equality is
     * by reference.
     */
    open class WidgetWeather4(
        temperature: Int,
        location: Location,
        contentWeather: String,
        open var imgWeather: Int,
        open var raysUV: Double,
        open var amountOfRain: Int,
        open var vision: Int,
    ) : Weather(temperature, location, contentWeather)

    data class WidgetWeather5(
        override var temperature: Int,
        override var location: Location,
        override var contentWeather: String,
        override var imgWeather: Int,
        override var raysUV: Double,
        override var amountOfRain: Int,
        override var vision: Int,
        var address: String,
        var city: String,
    ) : WidgetWeather4(
        temperature, location, contentWeather, imgWeather, raysUV, amountOfRain, vision
    )

    data class WidgetWeather6(
        override var temperature: Int,
        override var location: Location,
        override var contentWeather: String,
        override var imgWeather: Int,
        override var raysUV: Double,
        override var amountOfRain: Int,
        override var vision: Int,
        var address: String,
        var weatherWeek: List<WeatherDay>,
    ) : WidgetWeather4(
        temperature, location, contentWeather, imgWeather, raysUV, amountOfRain, vision
    )

    /**
     * Declares imgWeather itself rather than extending WidgetWeather4, so an is WidgetWeather4
     * check does not match it.
     */
    data class WidgetWeather7(
        override var temperature: Int,
        override var location: Location,
        override var contentWeather: String,
        var address: String,
        var imgWeather: Int,
        var weatherTimes: List<WeatherTime>,
        var contentWeatherWarnings: String,
    ) : Weather(temperature, location, contentWeather)

    data class WidgetWeather1(
        override var temperature: Int,
        override var location: Location,
        override var contentWeather: String,
        var address: String,
        var imgWeather: Int,
    ) : Weather(temperature, location, contentWeather)

    data class WidgetWeather2(
        override var temperature: Int,
        override var location: Location,
        override var contentWeather: String,
        var temperatureHigh: Int,
        var temperatureLow: Int,
        var imgWeather: Int,
    ) : Weather(temperature, location, contentWeather)

    data class WidgetWeather3(
        override var temperature: Int,
        override var location: Location,
        override var contentWeather: String,
        var city: String,
        var imgWeather: Int,
    ) : Weather(temperature, location, contentWeather)

}
