/*
 * Holds one LanguageItem and passes it to onChangeLanguage on whichever listener it is invoked
 * with, despite the field being named listener.
 */
package com.talroza.elrino.languageopen.language

import kotlin.jvm.internal.Lambda
import listener.LanguageSelectListener
import model.LanguageItem

internal class OnChangeLanguageLambda(private val listener: LanguageItem) : Lambda<Unit>(1),
    Function1<LanguageSelectListener, Unit> {
    override operator fun invoke(selectListener: LanguageSelectListener) {
        selectListener.onChangeLanguage(listener)
    }
}
