package unnamed

/** Something that went wrong in a transliteration, reported with its result. */
data class TransliterationError(val message: String)

/** The errors a transliteration collects. */
class ErrorList<T> : ArrayList<T>()

/** A text written by the converter engine, with the errors met on the way. */
data class ConvertedText(val text: String, val errors: List<TransliterationError>)

/** The result of AbstractApplicationCustomization.transliterateText. */
sealed class TransliterationResult {
    data class Success(val text: ConvertedText) : TransliterationResult()
}

/** What TransliteratingConversion writes: the text in the target alphabet. */
data class ConversionResult(val text: String)

object TransliteratingConversion {
    /** [text] of [source]'s alphabet read into Latin and written by [target]. */
    @JvmStatic
    fun convert(target: TransliteratingLanguageConverter<*>, source: LanguageConverter, text: String, opts: Script): ConversionResult =
        ConversionResult(target.transliterate(source.toLatin(text, opts), opts).toString())
}

/**
 * What a transliteration knows beyond its options: the user's own words, each with the form it is
 * written in (lower-case keys). Interception uses them; without any the text is only converted.
 */
class TransliterationContext(val words: Map<String, String> = emptyMap())
