package unnamed

/**
 * A transliterator of the write engine: writes a text of one script in another, by one scheme.
 * The view model loads one per scheme and language (TtsViewModel.loadTransliteration) from the
 * app configuration (AppConfig.transliterator) and caches it.
 */
fun interface Transliterator {
    fun transliterate(text: String): String
}
