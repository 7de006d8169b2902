/*
 * Holds a mutable title string paired with an integer icon value.
 */
package com.elrino.weatherapero.model

data class TitleRandomNotifyStatusBar(
    var title: String, var icon: Int
)
