/*
 * Groups integer widget ID constants; as const vals they are inlined at each use site at compile
 * time.
 */
package com.elrino.weatherapero.model

object WidgetId {
    /**
     * Values run consecutively from 4 through 19, with no two constants sharing a value.
     */
    const val IdWidgetSize411 : Int = 4
    const val IdWidgetSize412 : Int = 5
    const val IdWidgetSize413 : Int = 6
    const val IdWidgetSize421 : Int = 7
    const val IdWidgetSize422 : Int = 8
    const val IdWidgetSize11 : Int = 9
    const val IdWidgetSize21 : Int = 10
    const val IdWidgetSize33 : Int = 11
    const val IdWidgetSize44 : Int = 12
    const val IdWidgetWeather1 : Int = 13
    const val IdWidgetWeather2 : Int = 14
    const val IdWidgetWeather3 : Int = 15
    const val IdWidgetWeather4 : Int = 16
    const val IdWidgetWeather5 : Int = 17
    const val IdWidgetWeather6 : Int = 18
    const val IdWidgetWeather7 : Int = 19
}
