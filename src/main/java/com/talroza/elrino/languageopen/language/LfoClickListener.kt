package com.talroza.elrino.languageopen.language

import android.view.View

/**
 * Clicks of the language screen. kind 0: the access switch (it toggles itself); kind 1: the
 * choose button, which hands the selected language to the module's listeners and closes the
 * screen.
 */
class LfoClickListener(private val fragment: BaseLFOFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            val selected = fragment.adapter.items.firstOrNull { it.selected }
            LanguageFirstOpen.listeners.forEach { it.onLanguageSelected(selected) }
            fragment.myActivity.finish()
        }
    }
}
