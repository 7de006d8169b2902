package listener

import model.LanguageItem

/** Told which row of the language list was tapped. */
interface OnItemClickListener {
    fun onItemClick(item: LanguageItem)
}
