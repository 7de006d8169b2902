/*
 * A zero-argument function object that returns settings.initValue, read each time it is invoked.
 */
package com.talroza.elrino.languageopen.language

import kotlin.jvm.internal.Lambda
import config.LanguageOpenConfig

internal class InitLFOLambda2(private val settings: LanguageOpenConfig) : Lambda<Any?>(0),
    Function0<Any?> {
    override operator fun invoke(): Any? {
        return settings.initValue
    }
}
