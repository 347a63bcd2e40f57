package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app configuration the write engine installs at process start (MyMultiDexApplication.onCreate).
 * The first commit carries the data of one language: European Portuguese (PtPtPhonemeDataset,
 * language 41), whose downloaded word list gives each word its IPA transcription. Text is typed in
 * the Latin alphabet (511: the code of the a–z dictionary index and of the free fallback alphabet)
 * and written out in IPA (1024, the phonetic alphabet the sound rows play) or left in Latin
 * letters. Everything else is ScriptConfig's default: no alphabet features (so no special
 * characters and no joining), no word dictionaries, nothing premium, one word separator (the
 * space), the a–z dictionary index (AlphabetIndexBuilder) and no embedded keyboards.
 */
object WriteEngineConfig {
    const val LATIN: Short = 511
    const val IPA: Short = 1024

    private val portuguese: PhonemeDataset = PtPtPhonemeDataset.INSTANCE

    /** ScriptConfig's default word separator: a space, written as the surrounding script. */
    private val space = PunctuationMode(DetailItem(0, " "), true, true)

    @JvmStatic
    fun install() {
        AppConfig.install(create())
    }

    @JvmStatic
    fun create(): AppConfig = AppConfig(
        defaultAlphabetFrom = LATIN,
        defaultAlphabetTo = IPA,
        defaultPrimaryLang = portuguese.languageId,
        outputAlphabets = shortArrayOf(IPA, LATIN),
        alphabetFeatures = { emptyList() },
        featureDefaults = { _, _ -> false },
        specialCharacters = { false },
        transliterationAllowed = { false },
        wordsDictionary = { _, _ -> null },
        premium = { false },
        wordSeparators = listOf(space),
        alphabetIndex = { key -> AlphabetIndexBuilder.instance.invoke(key) },
        keyboardLayouts = emptyMap(),
        phoneticDictionary = DatasetDictionary(portuguese),
        transliterators = { _, language -> transliteratorInto(language) },
        transcriber = { text, options -> withContext(Dispatchers.IO) { transliteratorInto(options.to).transliterate(text) } }
    )

    /** Latin text stays as typed; IPA is the word list's transcription of each word. */
    private fun transliteratorInto(language: Short): Transliterator = when (language) {
        LATIN -> Transliterator { it }
        IPA -> Transliterator { portuguese.transcribe(it) }
        else -> throw IllegalArgumentException("No transliteration into alphabet $language")
    }

    /** A word's transcription as the phonetic dictionary finds it. */
    data class PhonemeMatch(val word: String, val transcription: String) : TranscriptionMatch<String, String>

    /** Resolves the input's words of the dataset's language through its downloaded word list. */
    private class DatasetDictionary(private val dataset: PhonemeDataset) : PhoneticDictionary {
        override suspend fun resolve(
            repository: TranscriptionDictionaryRepository,
            values: Map<String, Any>,
            excludeNamesInOutput: Set<String>,
            inputKey: Short,
            inputPrimaryKey: Array<String>,
            targetChars: List<TranscriptionTerm>
        ): Map<String, List<TranscriptionMatch<*, *>>> {
            if (inputKey != dataset.languageId) return emptyMap()
            return withContext(Dispatchers.IO) {
                inputPrimaryKey.filter { it !in excludeNamesInOutput }.mapNotNull { word ->
                    dataset.lookup(word)?.let { word to listOf<TranscriptionMatch<*, *>>(PhonemeMatch(word, it)) }
                }.toMap()
            }
        }
    }
}
