/*
 * A single shared function object that calls onBackPressLanguage on whichever listener it
 * receives.
 */
package com.talroza.elrino.languageopen.language

import kotlin.jvm.internal.Lambda
import listener.LanguageSelectListener

internal object OnBackPressLanguageLambda : Lambda<Unit>(1),
    Function1<LanguageSelectListener, Unit> {
    override operator fun invoke(selectListener: LanguageSelectListener) {
        selectListener.onBackPressLanguage()
    }
}
