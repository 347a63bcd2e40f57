package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorbetix.nederlandsewet.R

/**
 * The app configuration the write engine installs at process start (MyMultiDexApplication.onCreate).
 * The first commit carries the data of one language: European Portuguese (PtPtPhonemeDataset,
 * language 41), whose downloaded word list gives each word its IPA transcription. Text is typed in
 * the Latin alphabet (511: the code of the a–z dictionary index and of the free fallback alphabet)
 * and written out in IPA (1024, the phonetic alphabet the sound rows play) or left in Latin
 * letters. Portuguese input has a word dictionary: the phonetic word list the dictionary host serves
 * for it (`dict/41.tsv`). Everything else is ScriptConfig's default: no alphabet features (so no
 * special characters and no joining), nothing premium, one word separator (the space) and the a–z
 * dictionary index (AlphabetIndexBuilder). Latin input has an embedded IPA
 * keyboard (EmbeddedKeyboards.latinIpa); the letter-data alphabets get keyboards of their letters.
 * The alphabets of the letter data (CharacterResolver: res/raw/alphabets.tsv, letters.tsv) are
 * output alphabets too, premium where the data says so: Latin text is written in their letters, and
 * their letters are read back into Latin, by the converter engine (Converters).
 */
object WriteEngineConfig {
    const val LATIN: Short = 511
    const val IPA: Short = 1024

    private val portuguese: PhonemeDataset = PtPtPhonemeDataset.INSTANCE

    /** The titles of the languages the letter data does not hold (AppResources.titles). */
    val titles: Map<Short, Int> = mapOf(LATIN to R.string.lang_latin, IPA to R.string.lang_ipa, portuguese.languageId to R.string.lang_portuguese)

    /** ScriptConfig's default word separator: a space, written as the surrounding script. */
    private val space = PunctuationMode(DetailItem(0, " "), true, true)

    /**
     * The word dictionary of Portuguese input: the host's word list of key 41 (its words with their
     * IPA). It is for a spoken input language, not an output alphabet: the settings keep the
     * dictionaries of the output alphabets off ("doff") unless switched on.
     */
    private val portugueseWords = DictSpec().apply { alphabet = portuguese.languageId; subdomain = "pt"; dictName = "41" }

    @JvmStatic
    fun install(context: Context) {
        AppContainer.attach(context)
        CharacterResolver.install(context)
        LetterPhonemes.install(context)
        AppConfig.install(create())
    }

    @JvmStatic
    fun create(): AppConfig = AppConfig(
        defaultAlphabetFrom = LATIN,
        defaultAlphabetTo = IPA,
        defaultPrimaryLang = portuguese.languageId,
        outputAlphabets = shortArrayOf(IPA, LATIN) + CharacterResolver.alphabets().map { it.id },
        alphabetFeatures = { emptyList() },
        featureDefaults = { _, _ -> false },
        specialCharacters = { false },
        transliterationAllowed = { false },
        wordsDictionary = { from, _ -> portugueseWords.takeIf { it.alphabet == from } },
        premium = { CharacterResolver.isPremium(it) },
        wordSeparators = listOf(space),
        alphabetIndex = { key -> AlphabetIndexBuilder.instance.invoke(key) },
        keyboardLayouts = mapOf(LATIN to EmbeddedKeyboards.latinIpa()),
        phoneticDictionary = DatasetDictionary(portuguese),
        transliterators = { _, language -> transliteratorInto(language) },
        transcriber = { text, options -> withContext(Dispatchers.IO) { transcribe(text, options) } }
    )

    /**
     * Latin text stays as typed; IPA is the word list's transcription of each word; an alphabet of the
     * letter data gets the Latin text written in its letters.
     */
    private fun transliteratorInto(language: Short): Transliterator = when (language) {
        LATIN -> Transliterator { it }
        IPA -> Transliterator { portuguese.transcribe(it) }
        else -> if (CharacterResolver.letters(language).isEmpty()) {
            throw IllegalArgumentException("No transliteration into alphabet $language")
        } else {
            Transliterator { Converters.transliterate(it, settings(LATIN, language, language, space, emptySet())) }
        }
    }

    /**
     * One line typed in options.from written in options.to: IPA as before; between the alphabets of
     * the letter data (and Latin) by the converter engine. Text of an alphabet without letters (IPA)
     * stays as typed when written in Latin.
     */
    private fun transcribe(text: String, options: ConversionOptions): String {
        val opts = settings(options.from, options.to, options.primary, options.wordSeparator, options.features.filterValues { it }.keys)
        return when {
            options.to == IPA -> portuguese.transcribe(text)
            options.to == LATIN && Converters.forAlphabet(options.from, opts) == null -> text
            else -> Converters.transliterate(text, opts)
        }
    }

    private fun settings(from: Short, to: Short, primary: Short, separator: PunctuationMode, features: Set<String>) =
        TransliterationSettings(from, to, primary, separator, "", -1, false, false, setOf(" "), null, features, false, false)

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
