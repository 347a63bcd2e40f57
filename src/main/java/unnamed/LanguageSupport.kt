package unnamed

/** Whether a letter row's alphabet can show its letter. */
object LanguageSupport {
    /** True when alphabet [code] takes the letter's [unicode] (the configuration's acceptsUnicode). */
    @JvmStatic
    fun checkSupported(container: AppContainer, code: Short, unicode: String): Boolean =
        CharacterFactory.Preferences.acceptsUnicode(code, unicode)
}
