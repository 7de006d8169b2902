package languagelist

/**
 * Marks the screen that receives a language row's click (LanguageFragment); the click listener
 * of the row saves the language and restarts the app under it.
 */
interface LanguageSelectionListener
