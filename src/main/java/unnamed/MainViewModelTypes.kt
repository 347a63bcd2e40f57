package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import net.lorbetix.nederlandsewet.R

// The types the write main screen's view model (MainViewModel, on BaseViewModel) works with: the
// conversion seam (Engine, ConversionSettings), its results, the input store, the favourites
// store and the small helpers of its snackbars, shortcuts and lookups.

/** Receives the action codes of the scheme menu (MainViewModel.onActionCode). */
interface ActionCodeListener {
    fun onActionCode(code: Int)
}

/** A transliteration scheme: which alphabet is written in which, by which named scheme. */
data class Scheme(val sourceLang: Short, val targetLang: Short, val name: String)

/** What the output area shows: the text written in [scheme]. */
interface Output {
    val scheme: Scheme
    val text: String
}

/** The outcome of one conversion of the input. */
sealed class OutputResult : Output {
    /** The converted [text] of [input], line by line in [items]. */
    data class Success(
        override val scheme: Scheme,
        val input: String,
        override val text: String,
        val items: List<TranscriptionLine>
    ) : OutputResult()

    /** The conversion of [input] failed with [error]; nothing is shown. */
    data class Failure(val error: Exception, override val scheme: Scheme, val input: String) : OutputResult() {
        override val text: String get() = ""
    }
}

object Transcription {
    /** One result of the conversion flow. */
    data class Result(val output: OutputResult) {
        fun text(): String = output.text
    }
}

/** The main screen's state: starting up (the first conversion waits), or at home on a language pair. */
sealed class ScreenState {
    object Startup : ScreenState()

    data class Home(val sourceLang: Short, val targetLang: Short) : ScreenState()
}

/** The typed input as the conversion settings take it. */
data class InputState(val value: TextFieldValue) {
    fun text(): String = value.text
}

/** A text suggested for the input. */
data class SuggestionResult(val text: String)

/** A word suggested for the typed word, with its transcription where the word list has one. */
data class Suggestion(val word: String, val transcription: String?)

data class SuggestionList(val items: List<Suggestion> = emptyList())

/** A word of a words dictionary and its transcription. */
data class WordEntry(val word: String, val transcription: String)

/** A favourite that is not a typed text: a fixed entry of the app (a letter, an example). */
data class StaticItem(
    val lang: Short,
    val id: String,
    val title: String?,
    val detail: String?,
    val tags: List<String>?
)

/**
 * A letter of an alphabet kept as a favourite: its alphabet, symbol and name. (The decompiled
 * MainViewModel called it Character, a name that would hide java.lang.Character in this package.)
 */
data class FavoriteCharacter(val lang: Short, val symbol: String, val name: String)

/** The output text's style (scale and colours; null colours follow the theme). */
data class TextStyleState(val scale: Float = 1.0f, val foreground: Int? = null, val background: Int? = null)

/** A click on a tapped text. */
interface TextTapListener : View.OnClickListener

/** The favourites' key: a favourite is stored under its id. */
val FavoriteItem.key: String get() = id

/** Favourite texts by input alphabet and output alphabet, for a quick "is it a favourite" check. */
class FavoritesIndex(val entries: Map<Short, Map<Short, Set<String>>> = emptyMap()) {
    companion object {
        fun of(items: List<FavoriteItem>): FavoritesIndex = FavoritesIndex(
            items.groupBy { it.lang }.mapValues { (_, byLang) ->
                byLang.groupBy { it.to }.mapValues { (_, byTo) -> byTo.map { it.word }.toSet() }
            }
        )
    }
}

/** The favourites as the main screen stores them: the view model's favourites DataStore. */
class FavoritesDao(private val store: FavoritesStore) {
    fun observeAll(): Flow<List<FavoriteItem>> = store.favorites()

    suspend fun insert(item: FavoriteItem) {
        store.saveFavorites(setOf(item))
    }

    suspend fun delete(item: FavoriteItem) {
        store.deleteFavorites(setOf(item))
    }

    suspend fun deleteAll(items: List<FavoriteItem>) {
        store.deleteFavorites(items.toSet())
    }

    /** The stored favourites of language [lang] with id [id] and type [type]. */
    suspend fun find(lang: Short, id: String, type: Int): List<FavoriteItem> =
        store.favorites().first().filter { it.lang == lang && it.id == id && it.type == type }

    /** Whether [text] is stored as a favourite from [from] into [to]. */
    suspend fun contains(text: String, from: Short, to: Short): Boolean =
        store.favorites().first().any { it.word == text && it.lang == from && it.to == to }
}

/**
 * The main screen's own small store (SharedPreferences "main_screen"): the input as typed (written
 * on each change, read back at start) and the text saved for the next start.
 */
class AppPreferences private constructor(private val prefs: SharedPreferences) {
    enum class Key {
        INPUT,
        SAVED_TEXT;

        companion object {
            @JvmStatic
            fun input(): Key = INPUT
        }
    }

    fun read(name: String): String? = prefs.getString(name, null)

    fun write(name: String, value: String) {
        prefs.edit().putString(name, value).apply()
    }

    suspend fun saveText(text: String) {
        withContext(Dispatchers.IO) { prefs.edit().putString(Key.SAVED_TEXT.name, text).commit() }
    }

    /** The saved text: now, and after each change. */
    fun observe(): Flow<String?> = callbackFlow {
        trySend(prefs.getString(Key.SAVED_TEXT.name, null))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == Key.SAVED_TEXT.name) trySend(p.getString(key, null))
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        /** The store of [context]'s application (the system keeps one SharedPreferences per name). */
        @JvmStatic
        fun getInstance(context: Context): AppPreferences =
            AppPreferences(context.applicationContext.getSharedPreferences("main_screen", Context.MODE_PRIVATE))
    }
}

/** The words dictionary of a language pair (AppConfig's word dictionaries), or none. */
class WordsDictionary(val spec: DictSpec?)

/** The dictionary state a conversion runs with. */
data class ExtraConfig(val dictionary: LoadResult<Int>)

/** The content options of a conversion: the alphabet features switched on or off. */
data class ContentConfig(val features: Map<String, Boolean>) {
    fun toSettings(): Map<String, Boolean> = features
}

/** The features' defaults of every output alphabet, as the app configuration gives them. */
object TranscriptionDefaults {
    fun create(): Map<String, Boolean> {
        val config = AppConfig.get()
        return config.outputAlphabets().flatMap { alphabet ->
            config.transliterationSource(alphabet).map { feature -> feature to config.featureLookup(alphabet, feature) }
        }.toMap()
    }
}

/** Everything one conversion of the input needs. */
data class ConversionSettings(
    val words: WordsDictionary,
    val settings: SettingsState,
    val text: String,
    val engine: Engine<*>?,
    val features: Map<String, Boolean>,
    val extra: ExtraConfig
)

/** The conversion engine behind the main screen. */
fun interface Engine<T> {
    suspend fun convert(settings: ConversionSettings): T
}

/**
 * The engine the app configuration installs (WriteEngineConfig): the view model's transcription
 * of the text, from the settings' input alphabet into its output alphabet.
 */
class TranscriberEngine(private val vm: TtsViewModel) : Engine<TranscriptionResult> {
    override suspend fun convert(settings: ConversionSettings): TranscriptionResult {
        val prefs = settings.settings.copy(features = settings.features)
        return vm.computeTranscriptionInner(settings.text, vm.createConversionOptions(prefs, settings.extra.dictionary))
    }
}

/** A stored language's language id (the primary language of the settings). */
fun SettingsState.languageId(): Short = primaryLang

/** The input and output alphabets of a language selection. */
val LanguageSelection.source: Short get() = from.languageId()
val LanguageSelection.target: Short get() = to.languageId()

/** The app feature switches: the holiday greeting as the first input. */
fun FeatureFlags.get(): FeatureFlags = this

fun FeatureFlags.holidayGreetingsEnabled(): Boolean = HolidayGreetings.enabled

object HolidayGreetings {
    /** On in the app; a test may switch it off. */
    @Volatile
    @JvmStatic
    var enabled: Boolean = true

    /** 24–26 December. */
    fun isChristmasTime(calendar: Calendar = Calendar.getInstance()): Boolean =
        calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.DAY_OF_MONTH) in 24..26

    /** 31 December and 1 January. */
    fun isNewYearTime(calendar: Calendar = Calendar.getInstance()): Boolean {
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return (month == Calendar.DECEMBER && day == 31) || (month == Calendar.JANUARY && day == 1)
    }
}

/** The premium defaults of the language options. */
class FlagDefaults {
    fun defaultFor(key: Short): Boolean = AppConfig.get().premiumLanguages()(key)
}

/** The app-wide helpers the write screens share. */
class AppContainer private constructor() {
    /** The name of a language's first embedded keyboard layout, where the app has one. */
    val nameLookup: ((Short) -> String?)? = { language ->
        KeyboardSet(language, AppConfig.get().keyboardSets()[language].orEmpty()).names().firstOrNull()
    }

    private val defaults = FlagDefaults()

    fun flagDefaults(): FlagDefaults = defaults

    /** The word dictionary of a pair of alphabets (from, to), or null when there is none. */
    fun dictSpecLoader(): (Short, Short) -> DictSpec? = AppConfig.get()::specialCharCheck

    /** The voices (speech locales) a language can be spoken in; the device's language where the letter data names none. */
    fun voiceSetLookup(): (Short) -> List<Locale> = { AlphabetLocales.of(it).toList() }

    /** The recognized space characters of a transcription (CharacterFactory.createSettings). */
    val store = SpaceCharacterStore()

    companion object {
        private val container = AppContainer()

        private var appContext: Context? = null

        @JvmStatic
        fun instance(): AppContainer = container

        /** Keeps the application context (WriteEngineConfig.install, at app start). */
        @JvmStatic
        fun attach(context: Context) {
            appContext = context.applicationContext
        }

        /** The application context, kept at app start. */
        @JvmStatic
        fun context(): Context = appContext ?: error("AppContainer.attach was not called")
    }
}

typealias ShortKeyedFlag = ClickEvent

typealias ShortcutInfo = ShortcutInfoCompat

/** The launcher's dynamic shortcuts, as MainViewModel calls them. */
object ShortcutCompat {
    fun getDynamicShortcuts(context: Context): List<ShortcutInfoCompat> = ShortcutManagerCompat.getDynamicShortcuts(context)

    fun getMaxShortcutCount(context: Context): Int = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)

    fun removeAllDynamicShortcuts(context: Context) = ShortcutManagerCompat.removeAllDynamicShortcuts(context)

    fun addDynamicShortcuts(context: Context, shortcuts: List<ShortcutInfoCompat>): Boolean =
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
}

/** Launcher shortcuts that open the main screen writing into one alphabet ("pref_alphabet"). */
object ShortcutFactory {
    fun create(app: Application, maxCount: Int): List<ShortcutInfoCompat> =
        AppConfig.get().outputAlphabets().take(maxCount).mapIndexed { index, alphabet -> createForAlphabet(app, alphabet, index) }

    fun createForAlphabet(app: Application, alphabet: Short, index: Int): ShortcutInfoCompat {
        val intent = Intent(app, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("pref_alphabet", alphabet.toInt())
        val label = app.getString(R.string.shortcut_write_in_alphabet, app.getString(languageNames.nameRes(alphabet)))
        return ShortcutInfoCompat.Builder(app, "alphabet_$alphabet")
            .setShortLabel(label)
            .setRank(index)
            .setIntent(intent)
            .build()
    }
}

object Snackbars {
    /** A snackbar on [view] with [textRes] and an undo action. */
    suspend fun show(view: View, textRes: Int, onUndo: (View) -> Unit) {
        withContext(Dispatchers.Main) {
            Snackbar.make(view, textRes, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo) { onUndo(it) }
                .show()
        }
    }
}

object Logger {
    fun log(scope: CoroutineScope, tag: String, message: String) {
        Log.w(tag, message)
    }
}

/** The result of looking the typed word up in the word list. */
sealed class WiktResult {
    object None : WiktResult()

    /** The word with its transcription and, when its Wiktionary entry was found, the entry's head and senses. */
    data class Found(val word: String, val transcription: String, val senses: List<String> = emptyList(), val head: String? = null) : WiktResult()
}

object Wiktionary {
    /** A lookup of [text] in the words of language [source], for the [selection]'s alphabets. */
    data class Query(val source: Short, val selection: LanguageSelection, val text: String = "") {
        val isReady: Boolean get() = text.isNotBlank()
    }
}

/**
 * Reads the phoneme word lists (PhonemeDataset) of the languages that have one, and, with an [app],
 * the Wiktionary dictionaries of those languages (WiktDictRepository).
 */
class WiktionaryClient(private val datasets: List<PhonemeDataset>, app: Application? = null, scope: CoroutineScope? = null) {
    fun datasetFor(language: Short): PhonemeDataset? = datasets.firstOrNull { it.languageId == language }

    /** The Wiktionary dictionary looked up last. */
    private val currentDict = MutableStateFlow(dictSpecFor(datasets.firstOrNull()?.languageId ?: 0))

    private val dictionary: WiktDictRepository? =
        if (app != null && scope != null) WiktDictRepository.getOrCreate(app, currentDict, scope) else null

    /** The Wiktionary dictionary of [language]: named by the language part of its tag ("pt" for pt-PT). */
    fun dictSpecFor(language: Short): DictSpec = DictSpec().apply {
        alphabet = language
        subdomain = datasetFor(language)?.alphabetCode?.substringBefore('-') ?: language.toString()
        dictName = subdomain
    }

    /**
     * The Wiktionary entry of [word] in [language] (downloaded once into the database), or null
     * without one; a failed download throws an IOException.
     */
    suspend fun entry(word: String, language: Short): Map.Entry<Word, List<Sense>>? {
        val repository = dictionary ?: return null
        val spec = dictSpecFor(language)
        currentDict.value = spec
        repository.ensureDictionary(spec)
        return repository.findWiktionaryMatches(word, language, spec).best()
    }

    /** Loaded when the language has a word list. */
    fun stateFor(language: Short): LoadResult<Short> =
        if (datasetFor(language) != null) LoadResult.Loaded(language) else LoadResult.Failed(IllegalArgumentException("no word list for $language"))

    /** The word list, or null when it can't be read (no connection). */
    suspend fun words(language: Short): Map<String, String>? {
        val dataset = datasetFor(language) ?: return null
        return withContext(Dispatchers.IO) {
            try {
                dataset.load()
            } catch (e: IOException) {
                Log.w("WiktionaryClient", "word list of $language: ${e.message}")
                null
            }
        }
    }
}

/** Word lookups of the main screen: the typed word's entry and suggestions for it. */
class Lookups {
    /**
     * The last word of the query, with its transcription from the word list and its Wiktionary
     * entry (head and senses), when either has it. Without a connection to the Wiktionary host the
     * word list's answer stands alone.
     */
    suspend fun wiktionaryEntry(client: WiktionaryClient, query: Wiktionary.Query): WiktResult? {
        val word = lastWord(query.text) ?: return null
        val transcription = client.words(query.source)?.get(word)
        val entry = try {
            client.entry(word, query.source)
        } catch (e: IOException) {
            Log.w("WiktionaryClient", "Wiktionary entry of $word: ${e.message}")
            null
        }
        if (transcription == null && entry == null) return null
        return WiktResult.Found(
            word,
            transcription ?: entry?.key?.transliteration.orEmpty(),
            entry?.value?.mapNotNull { it.gloss }.orEmpty(),
            entry?.key?.canonical
        )
    }

    /** Up to ten words of the word list that start with the query's last word. */
    suspend fun suggestionsFor(
        langCode: String,
        query: String,
        vm: BaseViewModel,
        source: Short,
        target: Short
    ): List<Suggestion> {
        val prefix = lastWord(query) ?: return emptyList()
        val words = vm.wiktionaryClient.words(vm.wordSource.value) ?: return emptyList()
        return words.keys.asSequence()
            .filter { it.startsWith(prefix) && it != prefix }
            .sorted()
            .take(10)
            .map { Suggestion(it, words[it]) }
            .toList()
    }

    private fun lastWord(text: String): String? =
        text.trim().split(Regex("\\s+")).lastOrNull()?.lowercase()?.trim { !it.isLetter() }?.takeIf { it.isNotEmpty() }

    companion object {
        @JvmStatic
        val instance: Lookups = Lookups()
    }
}
