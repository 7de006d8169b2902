/*
 * Wraps a callback as a function object that runs it when invoked.
 */
package com.elrino.weatherapero.utils.tooltip

class ToolTipManagerShow16dToolTip4(private val block: () -> Unit): () -> Unit {
    override fun invoke() {
        block()
    }
}
