/*
 * Draw-behind block that paints the stored painter scaled to the full drawing area, scope.size,
 * whatever the painter's intrinsic size.
 */
package com.elrino.weatherapero.ui.compose

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

internal class DrawBehindLambda(private val painter: Painter) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(
            painter
        ) {
            scope.draw(scope.size)
        }
    }
}
