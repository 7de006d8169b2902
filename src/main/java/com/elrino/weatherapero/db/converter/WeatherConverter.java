/*
 * Declares an abstract base class that has no fields, constructors or methods of its own.
 */
package com.elrino.weatherapero.db.converter;

public abstract class WeatherConverter {
}
