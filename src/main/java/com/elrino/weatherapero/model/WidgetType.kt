/*
 * Enumerates widget layout variants; Widget.widgetType holds one of these, or null.
 */
package com.elrino.weatherapero.model

enum class WidgetType {
    SIZE_4_1_TYPE_1,
    SIZE_4_1_TYPE_2,
    SIZE_4_1_TYPE_3,
    SIZE_4_2_TYPE_1,
    SIZE_4_2_TYPE_2,
    SIZE_1_1,
    SIZE_2_1,
    SIZE_3_3,
    SIZE_4_4,
}
