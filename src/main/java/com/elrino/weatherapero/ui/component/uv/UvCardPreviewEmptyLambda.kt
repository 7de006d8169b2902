/*
 * Holds a click handler that does nothing, which the UV card preview passes as onShowMore.
 */
package com.elrino.weatherapero.ui.component.uv

internal val UvCardPreviewEmptyLambda: () -> Unit = {}
