/*
 * Dismisses the given spotlight when invoked, used as a no-argument callback.
 */
package com.elrino.weatherapero.utils.tooltip

import spotlight.SpotlightManager

class ToolTipManagerShow16dToolTipHandleClickNext1( private val listener: SpotlightManager): () -> Unit {
    override fun invoke() {
        listener.dismiss()
    }
}
