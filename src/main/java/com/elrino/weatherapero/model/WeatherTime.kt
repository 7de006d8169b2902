/*
 * Holds an integer temperature, weather image value and time string, all mutable.
 */
package com.elrino.weatherapero.model

class WeatherTime(var temperature:Int, var imgWeather:Int, var time:String )
