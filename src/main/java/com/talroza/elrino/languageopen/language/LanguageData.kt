package com.talroza.elrino.languageopen.language

import config.LanguageOpenConfig
import model.LanguageItem

/**
 * The configuration the splash gave the language module (through LanguageFirstOpen.configure),
 * read by its screens.
 */
object LanguageData {
    lateinit var config: LanguageOpenConfig

    val languages: MutableList<LanguageItem> = ArrayList()
}
