package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

// The settings-derived flows, steps and tasks of the write view model (TtsViewModel).

/** The stored ad-consent answer. */
class KeyStateFlow(prefs: Flow<SettingsState>) : Flow<KeyState> by prefs.map({ KeyState(it.adConsentPref.toInt()) })

class UsageCountsFlow(prefs: Flow<SettingsState>) :
    Flow<UsageCounts> by prefs.map({ UsageCounts(it.appOpenCount, it.screenActions) })

class KeyboardAdStateCombiner(private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (SettingsState, Boolean) -> KeyboardAdState {
    override suspend fun invoke(prefs: SettingsState, closedManually: Boolean): KeyboardAdState =
        KeyboardAdState(prefs.keyboardAdHidden(), closedManually)
}

/** The keyboard ad shows unless it is hidden or the user is entitled. */
class KeyboardAdVisibleFlow(private val state: Flow<KeyboardAdState>, private val viewModel: TtsViewModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection may start while the view model is still being built; its entitlement is
        // read once the constructor has finished.
        yield()
        collector.emitAll(combine(state, viewModel.getEntitlement()) { ad, entitled -> !entitled && !ad.isHidden() })
    }
}

/** The input side's letter grid: the measured columns, for the primary language. */
class PrimaryLayoutCombiner(private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Int, SettingsState) -> LayoutMode {
    override suspend fun invoke(columns: Int, prefs: SettingsState): LayoutMode = LayoutMode(columns, prefs.primaryLang)
}

/** The output side's letter grid: the measured columns, for the output alphabet. */
class SecondaryLayoutCombiner(private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Int, SettingsState) -> LayoutMode {
    override suspend fun invoke(columns: Int, prefs: SettingsState): LayoutMode = LayoutMode(columns, prefs.alphabetTo)
}

/** The embedded keyboard of the input alphabet. */
class KeyboardSetMapper(private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (SettingsState) -> KeyboardSet<out KeyboardLayout> {
    override suspend fun invoke(prefs: SettingsState): KeyboardSet<out KeyboardLayout> =
        KeyboardSets.forAlphabet(AppConfig.get().keyboardSets(), prefs.alphabetFrom)
}

class TtsSettingFlow(prefs: Flow<SettingsState>) : Flow<Short> by prefs.map({ it.ttsSetting() })

class PrefsThemeIdFlow(prefs: Flow<SettingsState>) : Flow<Int?> by prefs.map({ it.kbTheme.id })

class PrefsLanguagePairFlow(prefs: Flow<SettingsState>) :
    Flow<Pair<Short, Short>> by prefs.map({ it.alphabetFrom to it.alphabetTo })

/** The chosen input and output language options, for the stored pair. */
class LanguageSelectionFlow(private val pairs: Flow<Pair<Short, Short>>, private val viewModel: TtsViewModel) :
    Flow<LanguageSelection> {
    override suspend fun collect(collector: FlowCollector<LanguageSelection>) {
        var previous: LanguageSelection? = null
        pairs.collect { pair ->
            val selection = Transcriber.initialSelection(pair, previous, viewModel.getClickEvents())
            previous = selection
            collector.emit(selection)
        }
    }
}

object ViewModelLanguages {
    /** The view model's current input and output language. */
    fun current(viewModel: TtsViewModel): Pair<Short, Short> =
        viewModel.getPrefs().value.let { it.languageFrom() to it.languageTo() }
}

/**
 * The word dictionary of the text's language (the primary language, e.g. Portuguese typed in Latin
 * letters) into the output, unless the user switched dictionaries off for it; read again whenever a
 * word list download changes state, so the words it brought show.
 */
class DictionaryInfoFlow(prefs: Flow<SettingsState>) : Flow<DictionaryInfo?> by combine(prefs,
    TranscriptionDictionaryRepository.getInstance(AppContainer.context() as Application, Transcriber.dictionaryKey()).state, { state, _ ->
        if (state.primaryLang in state.dictDisabled) null
        else AppConfig.get().specialCharCheck(state.primaryLang, state.alphabetTo)?.let(::DictionaryInfo)
    })

/** The letters the dictionary's words are indexed by. */
class AlphabetTable(val index: List<Pair<AlphabetEntry, List<AlphabetEntry>>>)

class AlphabetTableFlow(info: Flow<DictionaryInfo?>) :
    Flow<AlphabetTable> by info.map({ AlphabetTable(AppConfig.get().alphabets()(it?.key())) })

/** The product chosen for the purchase prompt (its store id, e.g. "full_version"). */
data class SkuSelection(val sku: String)

/** The settings' product for the purchase prompt, as SubscriptionFlow names it. */
typealias Subscription = SkuSelection

/** The store's product details of the selected product (FavoriteFlatMapLatest looks them up). */
class ProductLookup(private val completion: kotlin.coroutines.Continuation<*>?, private val viewModel: TtsViewModel) :
    suspend (FlowCollector<ProductInfo?>, IndexedValue<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ProductInfo?>, selection: IndexedValue<String>) {
        FavoriteFlatMapLatest(viewModel)(collector, SkuSelection(selection.value))
    }
}

/**
 * The restore step ("rs" written by HerstReceiver): the stored purchases and licence keys are
 * wiped and the marker deleted, so the purchases are read from the store again.
 */
class RestoreSoundsTask(
    private val application: Application,
    private val viewModel: TtsViewModel,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearDbJob(application, viewModel)
        viewModel.getBillingRepository().billingDataSource.refreshPurchasesIfConnected()
    }
}

class DeleteFavoriteTask(
    private val viewModel: TtsViewModel,
    private val word: String,
    private val from: Short,
    private val to: Short,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getUserLanguage().deleteFavorite(word, from, to)
    }
}

class DeleteFavoritesTask(
    private val viewModel: TtsViewModel,
    private val items: Set<FavoriteItem>,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getUserLanguage().deleteFavorites(items)
    }
}

/** Empties the favourites selection. */
class ClearSelectionTask(
    private val viewModel: TtsViewModel,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getItems().clear()
        viewModel.getAdvertisingFlow().value = HashSet()
    }
}

/** Invalidates the dictionary pages once the dictionary or the search text changes. */
class InvalidateDictionaryTask(
    private val viewModel: TtsViewModel,
    private val source: DictionaryPagingSource,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        merge(viewModel.getDictionaryInfo().drop(1), viewModel.getSearchQuery().drop(1)).first()
        source.invalidate()
    }
}

/** Makes the transliterator of a scheme into a language, caches it and hands it on. */
class LoadTransliteratorTask(
    private val scheme: String,
    private val language: Short,
    private val byLanguage: MutableMap<Short, Transliterator>,
    private val callback: (Transliterator) -> Unit,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transliterator = withContext(Dispatchers.Default) { AppConfig.get().transliterator(scheme, language) }
        byLanguage[language] = transliterator
        callback(transliterator)
    }
}

/** How a text is transcribed: languages, word separator, the dictionary's load and the features. */
data class ConversionOptions(
    val from: Short,
    val to: Short,
    val primary: Short,
    val wordSeparator: WordSeparator,
    val dictionary: LoadResult<Int>,
    val features: Map<String, Boolean>
)

/** A transcribed text, line by line. */
data class TranscriptionResult(val text: String, val lines: List<TranscriptionLine>)

object Transcriber {
    /** The phonetic dictionary the transcription repository resolves words with. */
    fun dictionaryKey(): PhoneticDictionary = AppConfig.get().phoneticDictionary()

    /** The language options of a stored pair: kept from [previous] while the pair is unchanged. */
    fun initialSelection(
        pair: Pair<Short, Short>,
        previous: LanguageSelection?,
        groups: List<LanguageGroup<List<ClickEvent>>>
    ): LanguageSelection {
        if (previous != null && previous.from.languageId() == pair.first && previous.to.languageId() == pair.second) {
            return previous
        }
        val options = groups.flatMap { it.items }
        fun option(id: Short) = options.firstOrNull { it.languageId() == id } ?: ClickEvent(0, id, false)
        return LanguageSelection(option(pair.first), option(pair.second))
    }

    fun conversionOptions(
        from: Short,
        to: Short,
        primary: Short,
        separator: WordSeparator,
        dictionary: LoadResult<Int>,
        features: Map<String, Boolean>
    ): ConversionOptions = ConversionOptions(from, to, primary, separator, dictionary, features)

    /** Transcribes [text] line by line with the engine. */
    suspend fun computeTranscription(viewModel: TtsViewModel, text: String, options: ConversionOptions): TranscriptionResult {
        val config = AppConfig.get()
        val lines = text.lines().map { line -> TranscriptionLine(line, if (line.isBlank()) line else config.transcribe(line, options)) }
        return TranscriptionResult(lines.joinToString("\n") { it.transcription }, lines)
    }
}

/** Asks for the bottom banner [delayMillis] from now (unless the user is entitled, checked by the caller). */
fun TtsViewModel.requestAdAfter(delayMillis: Long) {
    getNextMessage().value = AdRequest(true, delayMillis)
}

/** The stored primary (input) language of [viewModel]'s settings. */
fun currentLanguage(viewModel: TtsViewModel): Short = viewModel.getPrefs().value.primaryLanguage()

/** The stored language list of the app. */
object Languages {
    fun registry(): LanguageSet = LanguageSet(AppConfig.get().outputAlphabets())

    /** One group with every output alphabet; premium ones are marked. */
    fun groups(): List<LanguageGroup<List<ClickEvent>>> {
        val config = AppConfig.get()
        val premium = config.premiumLanguages()
        return listOf(LanguageGroup("alphabets", config.outputAlphabets().map { ClickEvent(0, it, premium(it)) }))
    }
}
