/*
 * Presents the main screen's state as flows, turning the edited input text, the selected languages
 * and the loaded schemes into a transcription result, dictionary lookups, keyboard suggestions and
 * a favourite flag, and it handles the favourite toggles that read from and write to favoritesDao.
 * Each edit goes through updateInput, which stores the text in AppPreferences and sets inputState.
 * inputWithOpts, computedOutput and currentOutput then carry that edit to the screen, and
 * pendingResult can stand in for a result until the next computation finishes. Two locale
 * broadcast receivers are registered in init and removed in onCleared. The nested helper classes
 * are small collectors, predicates and tasks that each hold a reference back to this view model.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.ad.appopen.AppOpenManager

@OptIn(ExperimentalCoroutinesApi::class)
open class MainViewModel(app: Application, val state: AppPreferences) : BaseViewModel(app), ActionCodeListener {

    /**
     * Holds an output paired with a favourite flag already known for it; seemsFavorite uses the
     * flag only while its output equals the current one, and every new computed result clears it.
     */
    val resultWithFlag: MutableStateFlow<Pair<OutputResult, Boolean>?> = MutableStateFlow(null)
    /**
     * When not null, this overrides the computed result in currentOutput; each new computed result
     * sets it back to null.
     */
    val pendingResult: MutableStateFlow<Transcription.Result?> = MutableStateFlow(null)

    /**
     * Elapsed-realtime moment of the last computed result, or -1 before the first one; it is
     * passed to remainingDelay to space computations apart.
     */
    private var lastUpdateTime: Long = -1L
    val screenState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Home(sourceLang, targetLang))
    /**
     * Starts from the text saved under the input key, so a restarted screen shows the last input;
     * it stays null until a text is stored.
     */
    private val inputText: MutableStateFlow<String?> =
        MutableStateFlow(state.read(AppPreferences.Key.input().name))
    val inputState: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue(inputText.value ?: ""))

    private val preferencesStore: AppPreferences = AppPreferences.getInstance(app)

    val favoriteToggleListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        when (val tag = button.tag) {
            is StaticItem -> favoriteStatusOfStaticObjChanged(isChecked, tag)
            is FavoriteItem -> favoriteToggled(tag, isChecked, button)
        }
    }

    /**
     * Re-emits whenever the text field, the language pair or any scheme load state changes,
     * pairing the raw text with the scheme resolved for the source language's load state.
     */
    val inputWithOpts: StateFlow<Pair<String, Scheme>> =
        combine(inputState, languageSelection, schemeManager.states) { field, selection, states ->
            val loadState = states[selection.source]
            field.text to resolveScheme(selection, loadState)
        }.stateIn(viewModelScope, SharingStarted.Lazily, "" to defaultScheme())

    val computedOutput: Flow<Transcription.Result> = inputWithOpts
        .mapLatest { (input, scheme) ->
            // give the start screen time to settle before the first computation
            if (screenState.value is ScreenState.Startup) {
                // mapLatest cancels this wait if newer input arrives, so during startup only the
                // last input given within 1.5 seconds is computed.
                delay(1500L)
            }
            val wait = remainingDelay(lastUpdateTime)
            if (wait > 0L) {
                delay(wait)
            }
            try {
                computeOutput(input, scheme)
            } catch (e: Exception) {
                // Rethrown so that mapLatest can still cancel an outdated computation; any other
                // exception becomes a Failure result that keeps the scheme and input.
                if (e is CancellationException) throw e
                Transcription.Result(OutputResult.Failure(e, scheme, input))
            }
        }
        .onEach { result ->
            pendingResult.value = null
            resultWithFlag.value = null
            // Clearing pendingResult lets currentOutput fall back to this result, and the
            // timestamp sets how long the next computation waits.
            lastUpdateTime = SystemClock.elapsedRealtime()
            (result.output as? OutputResult.Success)?.items?.let { onResultItems(it) }
        }

    /**
     * combine waits for one value from each side, so the state holds emptyResult until the first
     * computation ends, unless pendingResult was set earlier.
     */
    val currentOutput: StateFlow<Transcription.Result> = pendingResult
        .combine(computedOutput) { pending, computed -> pending ?: computed }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyResult())

    val wiktOverride: MutableStateFlow<WiktResult?> = MutableStateFlow(null)

    /**
     * wiktOverride and currentOutput do not affect the query value; they are listed so that each
     * change to them computes the query again, and stateIn passes it on only when it differs from
     * the current one.
     */
    val wiktQuery: StateFlow<Wiktionary.Query> =
        combine(inputState, languageSelection, wordSourceState, wiktOverride, currentOutput) { field, selection, source, _, _ ->
            Wiktionary.Query(source.first, selection, field.text)
        }.stateIn(viewModelScope, SharingStarted.Lazily, Wiktionary.Query(wordSource.value, languageSelection.value))

    /**
     * Gives None until the dictionary has loaded and the query reports ready, or when the lookup
     * finds nothing.
     */
    val wiktQueryResult: StateFlow<WiktResult> = wiktState
        .combine(wiktQuery) { loadState, query ->
            if (loadState !is LoadResult.Loaded<*> || !query.isReady) {
                WiktResult.None
            } else {
                Lookups.instance.wiktionaryEntry(wiktionaryClient, query) ?: WiktResult.None
            }
        }
        .onEach { if (it is WiktResult.Found) wiktOverride.value = it }
        .stateIn(viewModelScope, SharingStarted.Lazily, WiktResult.None)

    /**
     * Replay of 1 with DROP_OLDEST means emit never suspends and a new collector receives only the
     * latest string.
     */
    val searchEvents = MutableSharedFlow<String>(1, 0, BufferOverflow.DROP_OLDEST)
    val textEvents = MutableSharedFlow<String>(1, 0, BufferOverflow.DROP_OLDEST)
    var cachedWords: HashMap<Short, Map<Short, Map<String, WordEntry>>> = HashMap()

    /**
     * Rebuilds the index each time the favourites table changes; isFavorite reads its current
     * value without suspending.
     */
    var favoriteIndex: StateFlow<FavoritesIndex> = favoritesDao.observeAll()
        .map { FavoritesIndex.of(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, FavoritesIndex())

    val langCodeForPhonemes: MutableStateFlow<String> =
        MutableStateFlow(app.resources.getString(R.string.langCodeForPhonemes))

    /**
     * Stays at -1 until loadLocaleData copies the configuration's font scale.
     */
    var fontScale: Float = -1.0f

    var loadingFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val phonemeLang: Flow<Int> = languageSelection.map { it.source.toInt() }

    /**
     * True only while the selected source language, taken as an Int, appears in phonemeLanguages.
     */
    val phonemesEnabled: StateFlow<Boolean> = phonemeLanguages
        .combine(phonemeLang) { langs, lang -> lang in langs }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Answers in three steps: the cached flag when it belongs to this exact output, then the
     * in-memory favourites index, then, after 500 ms, the stored favourites. mapLatest drops that
     * slow check if the output changes during the wait.
     */
    val seemsFavorite: Flow<Boolean> =
        combine(currentOutput, resultWithFlag, SeemsFavoriteFilter())
            .mapLatest { (output, cached) ->
                if (cached != null && cached.first == output) {
                    return@mapLatest cached.second
                }
                if (isFavorite(output)) {
                    return@mapLatest true
                }
                delay(500L)
                val scheme = output.scheme
                isFavoriteStored(output.text, scheme.sourceLang, scheme.targetLang)
            }

    val textScale = MutableStateFlow(1.0f)
    val overlayAlpha = MutableStateFlow(1.0f)
    val defaultStyle = TextStyleState()
    val emptyStyle = TextStyleState()
    val styleFlow = MutableStateFlow(defaultStyle)
    val styleFlowAlt = MutableStateFlow(emptyStyle)
    val favoriteEvents = MutableSharedFlow<String>()

    val favoriteTags = arrayOf("Favorite")

    val screenshotFlow = MutableStateFlow<Triple<Bitmap, File, String>?>(null)

    /**
     * Static items by key for favourites added in this session; entries are removed again when
     * they are unchecked.
     */
    private val favoriteItems = HashMap<String, StaticItem>()

    val pendingIcon = MutableStateFlow<String?>(null)

    val clickEvents = MutableSharedFlow<CharSequence>()
    val tapEvents = MutableSharedFlow<CharSequence>()

    /**
     * Reads the text to append from the clicked view's tag and ignores views whose tag is not a
     * CharSequence.
     */
    val appendClickListener: TextTapListener = object : TextTapListener {
        fun appendText(s: CharSequence) {
            setTextToAppend(s)
        }

        override fun onClick(view: View?) {
            val text = view?.tag as? CharSequence
            if (text != null) {
                appendText(text)
            }
        }
    }

    val dismissEvents = MutableSharedFlow<Boolean>()

    val keyboardAdQuery = MutableStateFlow<String?>(null)

    /**
     * A null query counts as empty. distinctUntilChanged drops emissions in which neither the
     * query nor the language code changed, even when the language selection did, so selection
     * changes reach the suggestions through the direct languageSelection input below.
     */
    val keyboardAdInput: Flow<Pair<String, String>> =
        combine(keyboardAdQuery, languageSelection, langCodeForPhonemes) { query, _, langCode ->
            Pair(query.orEmpty(), langCode)
        }.distinctUntilChanged()

    /**
     * conflate lets a slow lookup skip intermediate inputs and work only on the newest, and
     * lastTimeMs records when each result was produced.
     */
    val keyboardAdSuggestions: StateFlow<SuggestionList> =
        combine(languageSelection, keyboardAdInput, wordSourceState) { selection, input, _ ->
            keyboardSuggestions(input.second, input.first, selection)
        }
            .conflate()
            .onEach { lastTimeMs = SystemClock.elapsedRealtime() }
            .map { SuggestionList(it) }
            .stateIn(viewModelScope, SharingStarted.Lazily, SuggestionList())

    var lastTimeMs = -1L

    private val receiverApp: Application = app
    private var phonemeLocaleReceiver: BroadcastReceiver? = null
    private var localeReceiver: BroadcastReceiver? = null

    init {
        // Registered on the application context and kept in phonemeLocaleReceiver so that
        // onCleared can unregister it; a locale change reloads the phoneme language code from
        // resources.
        app.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                    langCodeForPhonemes.value = context.resources.getString(R.string.langCodeForPhonemes)
                }
            }
        }.also { phonemeLocaleReceiver = it }, IntentFilter(Intent.ACTION_LOCALE_CHANGED))

        // Only real text changes pass, not cursor or selection moves, so the mirror into inputText
        // and searchEvents fire once per edit.
        val inputTexts = inputState.map { it.text }.distinctUntilChanged()
        viewModelScope.launch {
            inputTexts.collect { inputText.value = it }
        }
        viewModelScope.launch {
            inputTexts.collect { searchEvents.emit(it) }
        }
        viewModelScope.launch {
            // text pasted from the favourites (appendAtCursor) replaces the selection; the cursor goes after it
            textEvents.collect { str ->
                val field = inputState.value
                // min and max keep the range in order for a backwards selection. For example,
                // "abcd" with selection 1..3 and str "XY" becomes "aXYd" with the cursor at 3.
                val start = field.selection.min
                updateInput(TextFieldValue(field.text.replaceRange(start, field.selection.max, str), TextRange(start + str.length)))
            }
        }
        viewModelScope.launch {
            // transformLatest drops stored values for which determineInitialInput gives null, and
            // setInputIfEmpty applies a value only while the field is still empty.
            preferencesStore.observe()
                .transformLatest { value -> determineInitialInput(value)?.let { emit(it) } }
                .collect { setInputIfEmpty(it) }
        }

        val initialInput = determineInitialInput()
        if (initialInput != null && !initialInput.isBlank()) {
            applyInitialInput(initialInput)
        }

        // Kept in localeReceiver so that onCleared can unregister it from the same application
        // object.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                    onLocaleChanged(app)
                }
            }
        }.also { localeReceiver = it }, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
        loadLocaleData(app)
    }

    val appOpenManager = AppOpenManager(
        app,
        consentStatus,
        isPremium,
        appServices.ads.adsEnabled,
        getPrefs(),
        messages,
        uiState
    )

    private fun loadLocaleData(application: Application) {
        // Only reads the font scale once the coroutine runs, so fontScale can still be -1 right
        // after construction.
        viewModelScope.launch {
            fontScale = application.resources.configuration.fontScale
        }
    }

    /**
     * Unregisters each receiver through the context it was registered with and nulls the reference
     * before the scope is cancelled.
     */
    override fun onCleared() {
        phonemeLocaleReceiver?.let { receiverApp.applicationContext.unregisterReceiver(it) }
        phonemeLocaleReceiver = null
        localeReceiver?.let { receiverApp.unregisterReceiver(it) }
        localeReceiver = null
        super.onCleared()
    }

    fun resetInput() {
        // Setting the pending result to an empty one clears the shown output at once instead of
        // waiting for the delayed computation of the empty text.
        pendingResult.value = emptyResult()
        resultWithFlag.value = null
        updateInput(inputState.value.copy(text = ""))
    }

    /**
     * Returns the given input unchanged unless it is null or blank and holiday greetings are
     * enabled; in that case a Christmas greeting takes precedence over a New Year one, and outside
     * both periods the blank input is returned.
     */
    fun determineInitialInput(input: String? = null): String? {
        var result = input
        if (result.isNullOrBlank() && FeatureFlags.get().holidayGreetingsEnabled()) {
            if (isChristmasTime()) {
                result = "Merry Christmas!"
            } else if (isNewYearTime()) {
                result = "Happy New Year!"
            }
        }
        return result
    }

    /**
     * Maps a static type to its favourite-copy type, so types 0, 1, 2 and 6 become 9, 19, 29 and
     * 69; for example 2 * 10 + 9 = 29. These are the types that favoriteToggled sends to
     * favoriteStatusOfStaticObjFavChanged.
     */
    fun favoriteStatusOfStaticObjChanged(checked: Boolean, item: FavoriteItem, view: View) {
        // favorite copies of static entries use type * 10 + 9
        val favType = item.type * 10 + 9
        if (checked) {
            newFavoriteCopyInDb(item, favType)
        } else {
            favoriteItems.remove(item.key)
            viewModelScope.launch {
                if (!isActive) return@launch
                favoritesDao.delete(item)
                // The undo snackbar must be shown on the main thread, and its action inserts the
                // same copy type again.
                withContext(Dispatchers.Main) {
                    showUndoSnackbar(view, R.string.favorite_marked_for_deletion) {
                        newFavoriteCopyInDb(item, favType)
                    }
                }
            }
        }
    }

    /**
     * Static entries are stored as favourites of type 29. Checking restores a row that is already
     * in favorites instead of inserting a duplicate; unchecking deletes every stored row with this
     * language, id and type 29.
     */
    fun favoriteStatusOfStaticObjChanged(checked: Boolean, w: StaticItem) {
        val id = w.id
        if (checked) {
            val item = FavoriteItem(
                w.lang,
                id + " " + w.title + " " + w.detail,
                id,
                w.title ?: id,
                (-1).toShort(),
                w.detail,
                29,
                w.tags?.toList()
            )
            if (favorites.contains(item)) {
                restoreFavorite(item)
            } else {
                favoriteItems[id] = w
                viewModelScope.launch {
                    favoritesDao.insert(item)
                }
            }
        } else {
            viewModelScope.launch {
                favoriteItems.remove(id)
                val found = favoritesDao.find(w.lang, id, 29)
                if (found.isNotEmpty() && isActive) {
                    favoritesDao.deleteAll(found)
                }
            }
        }
    }

    fun favoriteStatusOfStaticObjFavChanged(checked: Boolean, item: FavoriteItem, view: View) {
        if (checked) {
            storeFavInDb(item)
        } else {
            favoriteItems.remove(item.key)
            viewModelScope.launch {
                if (!isActive) return@launch
                favoritesDao.delete(item)
                withContext(Dispatchers.Main) {
                    showUndoSnackbar(view, R.string.favorite_marked_for_deletion) {
                        storeFavInDb(item)
                    }
                }
            }
        }
    }

    open suspend fun keyboardSuggestions(
        langCode: String,
        query: String,
        selection: LanguageSelection
    ): List<Suggestion> =
        Lookups.instance.suggestionsFor(langCode, query, this, selection.source, selection.target)

    fun currentResult(): Output = currentOutput.value.output

    /**
     * Codes 5, 10 and 40 select the source language's scheme, 15 shows the scheme list, 20 shows
     * the schemes for the source language, and any other code also shows the list.
     */
    override fun onActionCode(code: Int) {
        when (code) {
            5, 10, 40 -> schemeManager.select(sourceLang)
            15 -> showSchemeList(schemeManager)
            20 -> showSchemesFor(schemeManager, sourceLang)
            else -> showSchemeList(schemeManager)
        }
    }

    /**
     * Looks up source language, then target language, then the text in the favourites index, and
     * gives false when either level is missing.
     */
    fun isFavorite(output: Output): Boolean {
        val byTarget = favoriteIndex.value.entries[output.scheme.sourceLang]
        if (byTarget != null) {
            val texts = byTarget[output.scheme.targetLang]
            if (texts != null) {
                return texts.contains(output.text)
            }
        }
        return false
    }

    private fun newFavoriteCopyInDb(item: FavoriteItem, type: Int) {
        viewModelScope.launch {
            favoritesDao.insert(item.copy(type = type))
        }
    }

    /**
     * Type 3 is soft-deleted through markForDeletion and restored by undo; types not listed here
     * are ignored.
     */
    fun favoriteToggled(w: FavoriteItem, checked: Boolean, v: View) {
        when (w.type) {
            0, 1, 2, 6 -> favoriteStatusOfStaticObjChanged(checked, w, v)
            3 -> if (checked) {
                restoreFavorite(w)
            } else {
                markForDeletion(w)
                showUndoSnackbar(v, R.string.favorite_marked_for_deletion) { restoreFavorite(w) }
            }
            9, 19, 29, 69 -> favoriteStatusOfStaticObjFavChanged(checked, w, v)
        }
    }

    private fun onLocaleChanged(application: Application) {
        viewModelScope.launch {
            loadLocaleData(application)
        }
    }

    /**
     * Persists the text before publishing it, so the saved preference and inputState agree; the
     * value is returned for callers that chain on it.
     */
    fun updateInput(value: TextFieldValue): TextFieldValue {
        state.write(AppPreferences.Key.input().name, value.text)
        inputState.value = value
        return value
    }

    /**
     * Sets inputState directly without writing the preference, and never overwrites text the user
     * has already entered.
     */
    private fun setInputIfEmpty(s: String) {
        if (inputState.value.text.isEmpty() && !s.isBlank()) {
            inputState.value = TextFieldValue(s)
        }
    }

    private fun setTextToAppend(text: CharSequence) {
        viewModelScope.launch {
            clickEvents.emit(text)
        }
    }

    private fun storeFavInDb(item: FavoriteItem) {
        viewModelScope.launch {
            favoritesDao.insert(item)
        }
    }

    /**
     * Copies non-blank texts into inputText until it holds a value. takeWhile checks before each
     * value, so blank values keep it null and collection goes on, while the first non-blank value
     * ends it.
     */
    class InputSyncJob(private val flow: Flow<String>, private val vm: MainViewModel) {
        suspend fun run(scope: CoroutineScope) {
            val isEmpty = IsValueEmptyMapper(vm)
            // Only forwards values until the input text has been set once
            flow
                .takeWhile { isEmpty(it) }
                .collect(NonBlankValueSetter(vm))
        }

        class NonBlankValueSetter(private val vm: MainViewModel) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                if (!value.isBlank()) {
                    vm.inputText.value = value
                }
            }
        }

        class IsValueEmptyMapper(private val vm: MainViewModel) : suspend (String) -> Boolean {
            override suspend fun invoke(value: String): Boolean {
                return vm.inputText.value == null
            }
        }
    }

    /**
     * Passes on only the text of each InputState, keeping the order and the suspension of the
     * source flow.
     */
    class MappedFlow(private val source: Flow<InputState>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(MappedFlowCollector(collector))
        }

        class MappedFlowCollector(private val downstream: FlowCollector<String>) : FlowCollector<InputState> {
            override suspend fun emit(value: InputState) {
                downstream.emit(value.text())
            }
        }
    }

    /**
     * collectLatest cancels an unfinished throttled save when a newer text arrives, so the save
     * goes ahead only for a text that stays the newest through its wait.
     */
    class TranslationTrigger(private val flow: Flow<String>, private val vm: MainViewModel) {
        suspend fun run(scope: CoroutineScope) {
            val lastTime = LongRef()
            lastTime.element = -1L
            val collector = ThrottledTranslationCollector(lastTime, vm)
            flow.collectLatest { collector.emit(it) }
        }

        class ThrottledTranslationCollector(
            private val lastTime: LongRef,
            private val vm: MainViewModel
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                val now = SystemClock.elapsedRealtime()
                // A blank text is not saved, but it counts as the last save time.
                if (value.isBlank()) {
                    lastTime.element = now
                } else {
                    val last = lastTime.element
                    val diff = now - last
                    // Keeps at least one second between two saves
                    if (last > 0 && diff < 1000L) {
                        delay(1000L - diff)
                    }
                    vm.preferencesStore.saveText(value)
                    lastTime.element = now
                }
            }
        }
    }

    /**
     * True only while no input text was ever set and the current result's text is blank.
     */
    class EmptyInputPredicate(private val vm: MainViewModel) : suspend (SuggestionResult) -> Boolean {
        override suspend fun invoke(result: SuggestionResult): Boolean {
            return vm.inputText.value == null && vm.resultFlow.value.text().isBlank()
        }
    }

    /**
     * Writes the suggestion text into both the mirrored inputText and the input through
     * setInputText.
     */
    class SuggestionResultCollector(private val vm: MainViewModel) : FlowCollector<SuggestionResult> {
        override suspend fun emit(value: SuggestionResult) {
            vm.inputText.value = value.text
            vm.setInputText(value.text)
        }
    }

    /**
     * Builds ConversionSettings from the dictionary and engine pair, the settings, the input text,
     * the content config's settings and the extra config.
     */
    class ConfigCombiner : suspend (
        InputState, SettingsState, Pair<WordsDictionary, Engine<*>?>, ExtraConfig, ContentConfig
    ) -> ConversionSettings {
        override suspend fun invoke(
            input: InputState,
            settings: SettingsState,
            pair: Pair<WordsDictionary, Engine<*>?>,
            extra: ExtraConfig,
            config: ContentConfig
        ): ConversionSettings {
            return ConversionSettings(
                pair.first,
                settings,
                input.text(),
                pair.second,
                config.toSettings(),
                extra
            )
        }
    }

    class ShortcutInstaller(private val app: Application, private val vm: MainViewModel) {
        suspend fun install(scope: CoroutineScope) {
            // Waits 3.5 seconds first and only adds shortcuts when none exist, up to the
            // platform's maximum count. Exceptions other than cancellation are logged rather than
            // thrown.
            delay(3500L)
            try {
                val shortcuts = ShortcutCompat.getDynamicShortcuts(app)
                if (shortcuts.isEmpty()) {
                    val maxCount = ShortcutCompat.getMaxShortcutCount(app)
                    ShortcutCompat.removeAllDynamicShortcuts(app)
                    ShortcutCompat.addDynamicShortcuts(app, ShortcutFactory.create(app, maxCount))
                }
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    Logger.log(scope, vm.logTag, "<1.0.8-nederlandsewet>[${e::class.simpleName}] Could not add shortcuts: ${e.message}")
                }
            }
        }
    }

    class FavoriteDeletedSnackbar(
        private val view: View,
        private val vm: MainViewModel,
        private val character: FavoriteCharacter,
        private val index: Int
    ) {
        /**
         * The undo action puts the character back through addFavorite at its former index.
         */
        suspend fun show() {
            Snackbars.show(view, R.string.favorite_marked_for_deletion) { v ->
                onUndoClick(vm, character, index, v)
            }
        }

        companion object {
            fun onUndoClick(vm: MainViewModel, character: FavoriteCharacter, index: Int, view: View) {
                vm.addFavorite(character, index)
            }
        }
    }

    class FavoriteSnackbar(
        private val view: View,
        private val vm: MainViewModel,
        private val character: FavoriteCharacter
    ) {
        /**
         * The undo action stores the character again through storeFavorite.
         */
        suspend fun show() {
            Snackbars.show(view, R.string.favorite_marked_for_deletion) { v ->
                onUndoClick(vm, character, v)
            }
        }

        companion object {
            fun onUndoClick(vm: MainViewModel, character: FavoriteCharacter, view: View) {
                vm.storeFavorite(character)
            }
        }
    }

    class SuggestionsDelay {
        /**
         * Only waits 200 ms; the suggestion list is not used.
         */
        suspend operator fun invoke(suggestions: List<Suggestion>) {
            delay(200L)
        }
    }

    class KeyboardAdTextBuilder {
        suspend fun build(
            keyboardText: String?,
            settings: SettingsState,
            other: String
        ): Pair<String, String> {
            // Without keyboard text, it asks the name lookup for the settings' language id and
            // uses an empty string when no lookup exists. The result pairs other first and the
            // text second.
            val text = keyboardText ?: run {
                val db = AppContainer.instance().nameLookup
                db?.invoke(settings.languageId()) ?: ""
            }
            return Pair(other, text)
        }
    }

    class LastConversionSelector {
        /**
         * Prefers the current config and falls back to the last one, so the result is null only
         * when both are.
         */
        suspend fun select(current: ContentConfig?, last: ContentConfig?): ContentConfig? {
            return current ?: last
        }
    }

    class ShortcutReset(private val app: Application, private val vm: MainViewModel) {
        /**
         * Rebuilds the shortcuts that carry a positive "pref_alphabet" extra at their present
         * positions and drops all others, capped at the platform maximum. With no dynamic
         * shortcuts at all, it refreshes the locale instead.
         */
        suspend fun reset() {
            val shortcuts = ShortcutCompat.getDynamicShortcuts(app)
            if (shortcuts.isNotEmpty()) {
                val collection = ArrayList<ShortcutInfo>()
                shortcuts.forEachIndexed { index, shortcut ->
                    val alphabet = shortcut.intent.getIntExtra("pref_alphabet", -1).toShort()
                    val info = if (alphabet > 0) {
                        ShortcutFactory.createForAlphabet(app, alphabet, index)
                    } else null

                    if (info != null) {
                        collection.add(info)
                    }
                }
                ShortcutCompat.removeAllDynamicShortcuts(app)
                ShortcutCompat.addDynamicShortcuts(app, collection.take(ShortcutCompat.getMaxShortcutCount(app)))
            } else {
                vm.refreshLocale(app)
            }
        }
    }
}
