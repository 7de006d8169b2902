/*
 * Function object returning the current config.adEnabled value, read again on every call.
 */
package com.talroza.elrino.languageopen.language.fragment

import com.talroza.elrino.languageopen.language.LanguageData

internal object LFOFragmentAdFailedToLoad : () -> Boolean {

    override fun invoke(): Boolean {
        return LanguageData.config.adEnabled
    }
}
