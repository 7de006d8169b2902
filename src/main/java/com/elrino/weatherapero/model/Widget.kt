/*
 * Describes a widget entry; widgetType defaults to null when not given.
 */
package com.elrino.weatherapero.model

data class Widget(
    var id: Int,
    var name: String,
    var imageWidget: Int,
    var imageNotify: Int,
    var isAdded: Boolean,
    val widgetType : WidgetType? = null
)
