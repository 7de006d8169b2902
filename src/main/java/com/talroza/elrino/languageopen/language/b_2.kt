package com.talroza.elrino.languageopen.language

import android.app.Activity
import config.LanguageOpenConfig
import java.util.concurrent.CopyOnWriteArrayList
import listener.LanguageSelectListener

/** Entry of the first-open language module: takes the configuration and keeps the listeners. */
@Suppress("ClassName")
object b_2 {
    /** Told when a language is saved, a row is picked, or the screen is left with back. */
    @JvmField
    val a: CopyOnWriteArrayList<LanguageSelectListener> = CopyOnWriteArrayList()

    @JvmStatic
    fun a(activity: Activity, config: LanguageOpenConfig) {
        LanguageData.config = config
        LanguageData.languages.clear()
        LanguageData.languages.addAll(config.languages)
    }
}
