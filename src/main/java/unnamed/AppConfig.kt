package unnamed

/**
 * The writing-system configuration of the app, as the settings store (under the name APP) and the
 * view model read it: the default languages, the features each output alphabet offers, which
 * alphabets are premium, the word separators, the dictionaries' alphabet indexes and the keyboard
 * layouts. Its data is the write engine's script configuration (ScriptConfig: primaryScript,
 * secondaryScript, tertiaryScript, supportedScripts, alphabetFeatures, featureEnabledByDefault,
 * supportsSpecialCharacters, transliterationAllowed, wordsDictionary, premium, supportedPunctuation,
 * alphabetIndexForDictionary), its phonetic dictionary, its
 * transliterators and its transcriber; the engine installs it at start.
 */
class AppConfig(
    val defaultAlphabetFrom: Short,
    val defaultAlphabetTo: Short,
    val defaultPrimaryLang: Short,
    private val outputAlphabets: ShortArray,
    private val alphabetFeatures: (Short) -> Collection<String>,
    private val featureDefaults: (Short, String) -> Boolean,
    private val specialCharacters: (Short) -> Boolean,
    private val transliterationAllowed: (Short) -> Boolean,
    private val wordsDictionary: (Short, Short) -> DictSpec?,
    private val premium: (Short) -> Boolean,
    private val wordSeparators: List<PunctuationMode>,
    private val alphabetIndex: (String) -> List<Pair<AlphabetEntry, List<AlphabetEntry>>>,
    private val keyboardLayouts: Map<Short, List<KeyboardLayout>>,
    private val phoneticDictionary: PhoneticDictionary,
    private val transliterators: (String, Short) -> Transliterator,
    private val transcriber: suspend (String, ConversionOptions) -> String
) {
    /** The output alphabets the settings keep feature switches for. */
    fun outputAlphabets(): ShortArray = outputAlphabets

    /** The feature names an alphabet offers (each becomes a switch in the settings). */
    fun transliterationSource(alphabet: Short): Collection<String> = alphabetFeatures(alphabet)

    /** A feature's default for an alphabet, used while nothing is stored. */
    fun featureLookup(alphabet: Short, feature: String): Boolean = featureDefaults(alphabet, feature)

    fun alphabetSupportsSpecialCharacters(alphabet: Short): Boolean = specialCharacters(alphabet)

    /** Whether letters of the alphabet may be joined (it can be transliterated into). */
    fun isJoinEnabled(alphabet: Short): Boolean = transliterationAllowed(alphabet)

    /** The word dictionary for a pair of alphabets, or null when there is none. */
    fun specialCharCheck(from: Short, to: Short): DictSpec? = wordsDictionary(from, to)

    fun premiumLanguages(): (Short) -> Boolean = premium

    /** The first of the alphabets' word separators is the default one. */
    fun defaultWordSeparator(): PunctuationMode = wordSeparators.first()

    /** The word separators the user can choose from (ScriptConfig.supportedPunctuation). */
    fun wordSeparators(): List<PunctuationMode> = wordSeparators

    /** The alphabet index of a dictionary, by dictionary key (empty without a key). */
    fun alphabets(): (String?) -> List<Pair<AlphabetEntry, List<AlphabetEntry>>> = { key ->
        if (key == null) emptyList() else alphabetIndex(key)
    }

    /** The embedded keyboard layouts, by alphabet. */
    fun keyboardSets(): Map<Short, List<KeyboardLayout>> = keyboardLayouts

    /** The engine's phonetic dictionary (it reads the downloaded word lists). */
    fun phoneticDictionary(): PhoneticDictionary = phoneticDictionary

    /** The transliterator of a scheme into a language. */
    fun transliterator(scheme: String, language: Short): Transliterator = transliterators(scheme, language)

    /** Transcribes one text with the engine. */
    suspend fun transcribe(text: String, options: ConversionOptions): String = transcriber(text, options)

    companion object {
        @Volatile
        private var current: AppConfig? = null

        /** Called by the write engine with the app's configuration. */
        @JvmStatic
        fun install(config: AppConfig) {
            current = config
        }

        @JvmStatic
        fun get(): AppConfig =
            current ?: throw IllegalStateException("The write engine has not installed the app configuration")
    }
}

/** The settings store's name for the app configuration. */
typealias APP = AppConfig

/** The view model's name for the punctuation mode put between words. */
typealias WordSeparator = PunctuationMode

/** Only the default word separator is free; the others need the full version. */
fun PunctuationMode.isPremium(): Boolean = this != AppConfig.get().defaultWordSeparator()

/** The word separator setting: stored by its text ("pref_key_word_separator"). */
object WordSeparators {
    /** The separator stored under [text]; an unknown or missing one reads as the default. */
    fun fromName(text: String?): PunctuationMode =
        AppConfig.get().wordSeparators().firstOrNull { it.text == text } ?: defaultMode()

    fun defaultMode(): PunctuationMode = AppConfig.get().defaultWordSeparator()
}
