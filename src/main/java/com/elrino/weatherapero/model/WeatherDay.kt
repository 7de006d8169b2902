/*
 * Holds a day's integer temperature, weather image value and calender string.
 */
package com.elrino.weatherapero.model

class WeatherDay(var temperature:Int, var imgWeather:Int, var calender:String )
