/*
 * Function object for ResolvableApiException callbacks; invoking it returns without any action.
 */
package com.elrino.weatherapero.utils

import com.google.android.gms.common.api.ResolvableApiException

/**
 * Handler that ignores the [ResolvableApiException].
 */
object ResolutionRequiredHandler : (ResolvableApiException) -> Unit {
    override fun invoke(it: ResolvableApiException) {}
}
