package com.talroza.elrino.languageopen.language

import android.app.Activity
import config.LanguageOpenConfig
import java.util.concurrent.CopyOnWriteArrayList
import listener.LanguageSelectListener

/** Entry of the first-open language module: takes the configuration and keeps the listeners. */
object LanguageFirstOpen {
    /** Told when a language is saved, a row is picked, or the screen is left with back. */
    @JvmField
    val listeners: CopyOnWriteArrayList<LanguageSelectListener> = CopyOnWriteArrayList()

    @JvmStatic
    fun configure(activity: Activity, config: LanguageOpenConfig) {
        LanguageData.config = config
        LanguageData.languages.clear()
        LanguageData.languages.addAll(config.languages)
    }
}
