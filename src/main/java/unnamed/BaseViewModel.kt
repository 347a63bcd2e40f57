package unnamed

import android.app.Application
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R

/**
 * The base of the write main screen's view model: the language pair (from the settings), the
 * transliteration schemes, the conversion through the installed engine, the favourites store, the
 * word list lookups, and the ad and consent flows the app-open ads follow.
 */
abstract class BaseViewModel(app: Application) : CharacterDetailViewModel(app) {
    val logTag: String = "MainViewModel"

    val languageSelection: StateFlow<LanguageSelection> get() = getAppIdState()

    val sourceLang: Short get() = languageSelection.value.source

    val targetLang: Short get() = languageSelection.value.target

    val schemeManager: SchemeManager = SchemeManager(this)

    /** The language whose word list the lookups read: the settings' primary language. */
    val wordSource: StateFlow<Short> = getPrefs().map { it.primaryLanguage() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, getPrefs().value.primaryLanguage())

    val wiktionaryClient: WiktionaryClient = WiktionaryClient(listOf(PtPtPhonemeDataset.INSTANCE), app, viewModelScope)

    val wiktState: StateFlow<LoadResult<Short>> = wordSource.map { wiktionaryClient.stateFor(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, wiktionaryClient.stateFor(wordSource.value))

    val wordSourceState: Flow<Pair<Short, LoadResult<Short>>> = combine(wordSource, wiktState) { source, state -> source to state }

    val favoritesDao: FavoritesDao = FavoritesDao(getUserLanguage())

    val favorites: List<FavoriteItem> get() = getSubtypeFlow().value

    /** The input alphabets that can be spoken as phonemes: the current one, while its language has a word list. */
    val phonemeLanguages: StateFlow<Set<Int>> = getPrefs().map { phonemeInputs(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, phonemeInputs(getPrefs().value))

    val consentStatus: StateFlow<ConsentState> = getNextAction().map { ConsentState(it.consent.toByte()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ConsentState(getNextAction().value.consent.toByte()))

    val appServices: AppServices = AppServices(AdServices(getShowAds()))

    val messages: TextFlow<String> get() = getMessageEvents()

    /** Whether an app-open ad is showing (AppOpenManager). */
    val uiState: MutableStateFlow<AdShowStatus> = MutableStateFlow(AdShowStatus(false, 0L, null))

    /** The utterance being spoken (its id while it plays), null when the engine is quiet. */
    val spokenText: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The lines of the latest converted output (for speaking and sharing). */
    val resultLines: MutableStateFlow<List<TranscriptionLine>> = MutableStateFlow(emptyList())

    /** Favourites deleted by the user that an undo can still bring back. */
    private val markedForDeletion = LinkedHashSet<FavoriteItem>()

    /** The engine the conversions run through. */
    open val engine: Engine<TranscriptionResult> = TranscriberEngine(this)

    private fun phonemeInputs(prefs: SettingsState): Set<Int> =
        if (wiktionaryClient.datasetFor(prefs.primaryLanguage()) != null) setOf(prefs.languageFrom().toInt()) else emptySet()

    /** The scheme for the selection: the loaded scheme of its input alphabet, else the default one. */
    fun resolveScheme(selection: LanguageSelection, loadState: LoadResult<String>?): Scheme {
        val name = (loadState as? LoadResult.Loaded<String>)?.value ?: DEFAULT_SCHEME
        return Scheme(selection.source, selection.target, name)
    }

    fun defaultScheme(): Scheme = Scheme(sourceLang, targetLang, DEFAULT_SCHEME)

    /** How long to wait so that two conversions are at least [THROTTLE_MS] apart. */
    fun remainingDelay(lastUpdateTime: Long): Long {
        if (lastUpdateTime < 0) return 0L
        val elapsed = SystemClock.elapsedRealtime() - lastUpdateTime
        return (THROTTLE_MS - elapsed).coerceAtLeast(0L)
    }

    /** Converts [input] from the scheme's input alphabet into its output alphabet. */
    suspend fun computeOutput(input: String, scheme: Scheme): Transcription.Result {
        if (input.isBlank()) {
            return Transcription.Result(OutputResult.Success(scheme, input, "", emptyList()))
        }
        val prefs = getPrefs().value.copy(alphabetFrom = scheme.sourceLang, alphabetTo = scheme.targetLang)
        val settings = ConversionSettings(
            WordsDictionary(AppConfig.get().specialCharCheck(scheme.sourceLang, scheme.targetLang)),
            prefs,
            input,
            engine,
            getDefaultConfig().toSettings() + prefs.conversionFlags(),
            ExtraConfig(dictionaryState())
        )
        val result = engine.convert(settings)
        return Transcription.Result(OutputResult.Success(scheme, input, result.text, result.lines))
    }

    /** How far the words dictionary of the pair has loaded (its word count once loaded). */
    private fun dictionaryState(): LoadResult<Int> = when (val state = getEnabledState().value) {
        is LoadResult.Loaded -> (state.value as? Int)?.let { LoadResult.Loaded(it) } ?: LoadResult.Loading
        is LoadResult.Failed -> state
        else -> LoadResult.Loading
    }

    fun onResultItems(items: List<TranscriptionLine>) {
        resultLines.value = items
    }

    fun emptyResult(): Transcription.Result =
        Transcription.Result(OutputResult.Success(defaultScheme(), "", "", emptyList()))

    fun isChristmasTime(): Boolean = HolidayGreetings.isChristmasTime()

    fun isNewYearTime(): Boolean = HolidayGreetings.isNewYearTime()

    /** A snackbar on [view] saying [textRes], whose undo action runs [undo]. */
    fun showUndoSnackbar(view: View, textRes: Int, undo: () -> Unit) {
        Snackbar.make(view, textRes, Snackbar.LENGTH_LONG)
            .setAction(R.string.undo) { undo() }
            .show()
    }

    /** Deletes a favourite, keeping it for an undo. */
    fun markForDeletion(item: FavoriteItem) {
        markedForDeletion.add(item)
        viewModelScope.launch { favoritesDao.delete(item) }
    }

    /** Stores a favourite again (the undo of a deletion). */
    fun restoreFavorite(item: FavoriteItem) {
        markedForDeletion.remove(item)
        viewModelScope.launch { favoritesDao.insert(item) }
    }

    suspend fun isFavoriteStored(text: String, from: Short, to: Short): Boolean =
        text.isNotEmpty() && favoritesDao.contains(text, from, to)

    /** Asks the screen to show every scheme. */
    fun showSchemeList(manager: SchemeManager) {
        manager.shownFor.value = SchemeManager.ALL
    }

    /** Asks the screen to show the schemes of [language]. */
    fun showSchemesFor(manager: SchemeManager, language: Short) {
        manager.shownFor.value = language
    }

    /** Keeps a letter as a favourite at [index] of the favourites (the undo of its deletion). */
    fun addFavorite(character: FavoriteCharacter, index: Int) {
        viewModelScope.launch { favoritesDao.insert(character.toFavorite(index)) }
    }

    fun storeFavorite(character: FavoriteCharacter) {
        addFavorite(character, -1)
    }

    private fun FavoriteCharacter.toFavorite(index: Int): FavoriteItem =
        FavoriteItem(lang, symbol, "$lang:$symbol", name, (-1).toShort(), if (index >= 0) index.toString() else null, 1, null)

    /** Re-reads the locale-dependent texts after a locale change. */
    fun refreshLocale(app: Application) {
        setLocales(arrayOf(SyllableUtils.currentLocale()))
    }

    companion object {
        const val DEFAULT_SCHEME = ""

        /** The least time between two conversions of the input. */
        const val THROTTLE_MS = 250L
    }
}

/** The transliteration schemes of each input alphabet: loaded on request, and which list to show. */
class SchemeManager(private val vm: TtsViewModel) {
    val states: MutableStateFlow<Map<Short, LoadResult<String>>> = MutableStateFlow(emptyMap())

    /** The alphabet whose schemes the screen should list ([ALL]: every scheme), or null. */
    val shownFor: MutableStateFlow<Short?> = MutableStateFlow(null)

    /** Loads the default scheme of [language]; its state is Loaded once the transliterator is ready. */
    fun select(language: Short) {
        states.value = states.value + (language to LoadResult.Loading)
        vm.loadTransliteration(BaseViewModel.DEFAULT_SCHEME, language) {
            states.value = states.value + (language to LoadResult.Loaded(BaseViewModel.DEFAULT_SCHEME))
        }
    }

    companion object {
        const val ALL: Short = -1
    }
}

class AppServices(val ads: AdServices)

/** Whether the app shows ads (no purchase). */
class AdServices(val adsEnabled: StateFlow<Boolean>)
