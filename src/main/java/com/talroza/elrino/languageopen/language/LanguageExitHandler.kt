package com.talroza.elrino.languageopen.language

/** Leaving the language screen with back: every module listener hears onBackPressLanguage. */
class LanguageExitHandler(private val source: Any?) {
    fun onExit() {
        LanguageFirstOpen.listeners.forEach(OnBackPressLanguageLambda)
    }
}
