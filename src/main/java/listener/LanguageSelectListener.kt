package listener

import model.LanguageItem

/** Told by the first-open language screen what the user does there. */
interface LanguageSelectListener {
    /** The user saved this language. */
    fun onLanguageSelected(item: LanguageItem?)

    /** The user picked a row without saving yet. */
    fun onChangeLanguage(item: LanguageItem) {}

    /** The user left the language screen with back. */
    fun onBackPressLanguage() {}
}
