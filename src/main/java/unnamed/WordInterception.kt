package unnamed

/** A word of the typed text and what is written for it instead of its conversion. */
data class WordReplacement<S, T>(val word: S, val replacement: T) {
    val text: String get() = replacement.toString()
}

/** Where a word transliterator reads its words from. */
interface WordSource

/**
 * Finds replacements for whole words before a text is converted
 * (AbstractApplicationCustomization.defaultTransliterator).
 */
interface WordTransliterator {
    suspend fun transliterate(
        source: WordSource,
        map: Map<String, Any?>,
        words: Set<String>,
        alphabet: Short,
        strings: Array<String>,
        errors: MutableList<TransliterationError>
    ): Map<String, List<WordReplacement<*, *>>>
}

/** Whole words written from the context's own words instead of being converted letter by letter. */
object WordInterception {
    /** The interception data of a conversion: the context's words, or null when it has none. */
    @JvmStatic
    fun loadInterceptionData(
        context: TransliterationContext,
        target: LanguageConverter,
        source: LanguageConverter,
        opts: TransliterationOptions
    ): Map<String, Any?>? = context.words.takeIf { it.isNotEmpty() }

    /** The replacements of [words] found in [map] (as text), except those in [keep] (the word filter). */
    @JvmStatic
    fun interceptWords(
        words: List<String>,
        context: TransliterationContext,
        map: Map<String, Any?>,
        keep: Set<String>,
        alphabet: Short,
        errors: MutableList<TransliterationError>
    ): Map<String, List<WordReplacement<*, *>>> {
        val result = LinkedHashMap<String, List<WordReplacement<*, *>>>()
        for (word in words) {
            if (word in keep) continue
            val written = map[word] as? String ?: continue
            result[word] = listOf(WordReplacement(word, written))
        }
        return result
    }
}

/** Splits a text into words at its delimiters. */
object WordTokenizer {
    private val delimiters = charArrayOf(' ', '\t', '\n', '\r', ',', '.', ';', ':', '!', '?', '"', '(', ')')

    @JvmStatic
    fun defaultDelimiters(): CharArray = delimiters.copyOf()

    @JvmStatic
    fun isDelimiter(c: Char): Boolean = c in delimiters || Character.isWhitespace(c)

    /** The pieces between delimiters, empty ones included (as String.split gives them). */
    @JvmStatic
    fun split(text: String, delimiters: CharArray): List<String> = text.split(*delimiters)
}
