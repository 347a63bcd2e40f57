/*
 * Keeps the app's screen state as a view model: settings, the chosen languages, dictionary loading
 * and paging, speech state, keyboard setup, favorites, sounds, purchases and ads. Most values are
 * StateFlows built from the settings repository's preference flow or the purchase repository and
 * made hot in viewModelScope with stateIn. The mutable flows returned by getters are how other
 * code writes input. Settings writes run in launched coroutines, so a change appears only when the
 * preference flow emits again. Properties initialize top to bottom, so a flow built early must not
 * read a later property until its collection starts.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.SystemClock
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodSubtype
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.android.gms.ads.AdSize
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.MyMultiDexApplication

/**
 * Implements the dictionary, entitlement and ad-owner interfaces. Every entitlement gate below
 * calls isEntitled on the current purchase records and install info. Gated features include
 * premium languages, premium word separators, dark mode, hiding the keyboard ad and interstitials.
 * Teardown happens in onCleared.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
open class TtsViewModel(app: Application) : AndroidViewModel(app), DictionaryOwner, EntitlementSource,
    BannerAdOwner, InterstitialAdOwner {
    /**
     * Holds the source-language pick that changeLangFrom or changeLangFromTo refused because the
     * language is premium and the user is not entitled. The refused pick is never written to the
     * settings.
     */
    private var pendingFrom: ClickEvent? = null

    /**
     * Holds the target-language counterpart of pendingFrom, set by changeLangTo(ClickEvent) and
     * changeLangFromTo on a refused premium pick.
     */
    private var pendingTo: ClickEvent? = null

    private val lastError = MutableStateFlow<Exception?>(null)
    private val firstToggle: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val secondToggle: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val thirdToggle: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val fourthToggle: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val displayedText: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Declared as a shared flow but built as a MutableStateFlow with stamp -2. It therefore always
     * has a value and replays the latest one. imeSetupState combines it with imeInfo, whose own
     * initial stamp is -1.
     */
    private val imeSetupRequests: MutableSharedFlow<Stamped<ImeSetupState>> =
        MutableStateFlow(Stamped(-2L, ImeSetupState()))
    private var textInput: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * One repository instance is obtained per process through getInstance, keyed by the
     * transcriber's dictionary key. dictionaryRepository() returns it.
     */
    private val transcriptionRepository: TranscriptionDictionaryRepository =
        TranscriptionDictionaryRepository.getInstance(app, Transcriber.dictionaryKey())
    private val languageRegistry: LanguageRegistry = Languages.registry()
    private val messenger: Messenger = Messenger.Builder()
        .add(MessageAdapters.DEFAULT)
        .build()
    private val settingsRepository: UserPreferencesRepository = UserPreferencesRepository.getInstance(app, languageRegistry)
    /**
     * This flow is Eager, so prefs.value can be read synchronously from the constructor on. Until
     * the repository emits, it holds buildSettingsState(). getLanguageFrom, changePrimaryLanguage,
     * detailSettings and the default of wordSeparatorToUse all read this snapshot.
     */
    private val prefs: StateFlow<SettingsState> = settingsRepository.userPreferencesFlow.stateIn(viewModelScope,
        SharingStarted.Eagerly, settingsRepository.buildSettingsState())
    private val languageGroups: List<LanguageGroup<List<ClickEvent>>> = Languages.groups()
    /**
     * This is the cold repository flow. Each flow derived from it below subscribes on its own,
     * rather than sharing the prefs StateFlow.
     */
    private val prefsFlow: Flow<SettingsState> = settingsRepository.userPreferencesFlow
    /**
     * Both the flow and its initial value receive this view model while it is still under
     * construction. They can only see properties declared above this line.
     */
    private val languageSelection: StateFlow<LanguageSelection> =
        LanguageSelectionFlow(PrefsLanguagePairFlow(prefsFlow).distinctUntilChanged(), this)
            .stateIn(viewModelScope, SharingStarted.Eagerly,
                Transcriber.initialSelection(ViewModelLanguages.current(this), null, languageGroups))

    /**
     * Theme ids are deduplicated and stripped of nulls before they are resolved. The state below
     * starts from the default theme id, resolved against the app resources.
     */
    private val keyboardThemeFlow: Flow<KeyboardTheme> =
        KeyboardThemeFlow(PrefsThemeIdFlow(prefsFlow).distinctUntilChanged().filterNotNull(), app)
    private val keyboardTheme: StateFlow<KeyboardTheme> = keyboardThemeFlow.stateIn(viewModelScope,
        SharingStarted.Lazily, KeyboardThemes.resolve(KeyboardThemes.defaultId(), app.resources))

    /**
     * Lazily means the upstream starts on the first subscriber and is never stopped. The value
     * stays null until then. dictionaryLoader receives this same StateFlow.
     */
    private val dictionaryInfo: StateFlow<DictionaryInfo?> =
        DictionaryInfoFlow(prefsFlow).stateIn(viewModelScope, SharingStarted.Lazily, null)
    private val dictionaryLoader: DictionaryLoader = DictionaryLoader.create(app, dictionaryInfo, viewModelScope)

    /**
     * Pairs what the loader produced with the dictionary info it was asked for. Both halves are
     * null until something collects it.
     */
    private val loadedDictionary: StateFlow<Pair<DictionaryInfo?, LoadResult<Any>?>> =
        combine(dictionaryLoader.loaded(), dictionaryInfo, LoadedDictionaryCombiner(null))
            .stateIn(viewModelScope, SharingStarted.Lazily, null to null)

    private val dictionaryLoadResult: StateFlow<LoadResult<Any>?> =
        DictionaryLoadResultFlow(loadedDictionary).stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * The speech-state input that other code sets through getTtsStateSource. It starts as Ready
     * with the speech setting from the current settings snapshot.
     */
    private val ttsStateSource: MutableStateFlow<TtsState> =
        MutableStateFlow(TtsState.Ready(prefs.value.ttsSetting()))

    /**
     * Merges the deduplicated speech setting with the source state. The initial value is the
     * source's value at construction time.
     */
    private val ttsState: StateFlow<TtsState> =
        combine(TtsSettingFlow(prefsFlow).distinctUntilChanged(), ttsStateSource, TtsStateCombiner(null))
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, ttsStateSource.value)

    private val keyStateFlow: Flow<KeyState> = KeyStateFlow(prefsFlow).distinctUntilChanged()

    /**
     * The flow is Eager with a KeyState(-2) placeholder until the settings emit. getNextAction and
     * the ad UI state read it.
     */
    private val keyState: StateFlow<KeyState> = keyStateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, KeyState(-2))

    private val wordSeparatorFlow: Flow<WordSeparator> = ZoneFlow(prefs).distinctUntilChanged()

    private val primaryLanguageFlow: Flow<Short> = ShortKeyFlow(prefs).distinctUntilChanged()

    /**
     * Set only by pleaseHideKeyboardAdvertisement. The value is kept in memory, alongside whatever
     * that method writes to the settings.
     */
    private val keyboardAdHidden: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val keyboardAdState: StateFlow<KeyboardAdState> =
        combine(prefsFlow, keyboardAdHidden, KeyboardAdStateCombiner(null))
            .stateIn(viewModelScope, SharingStarted.Lazily, KeyboardAdState())

    /**
     * Receives this view model during construction. It is Eager, so it is computed even when
     * nothing observes it.
     */
    private val keyboardAdVisible: StateFlow<Boolean> =
        KeyboardAdVisibleFlow(keyboardAdState, this).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The keyboard ad's pair (closed by the user, hidden by the settings) as DictionaryReadyFlow reads it. */
    val keyboardCloseState: StateFlow<KeyboardCloseState> =
        keyboardAdState.map { KeyboardCloseState(it.closedManually, it.hiddenByPrefs) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, KeyboardCloseState())

    private val specialCharactersDefault: Boolean = app.resources.getBoolean(R.bool.special_characters_default)

    private val usageCounts: StateFlow<UsageCounts> = UsageCountsFlow(prefsFlow).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, UsageCounts())

    /**
     * This cast throws ClassCastException if the Application is not a MyMultiDexApplication. The
     * billing repository and the ad config come from it.
     */
    private val application = app as MyMultiDexApplication

    private val billing: PurchaseRepository = application.purchaseRepository

    /**
     * Install info is the second input to every isValidPurchase check, after the purchase record
     * itself.
     */
    private val installInfoState: StateFlow<CharacterDetailProgress?> = billing.progress

    private val statusMessage: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Pairs of (stamp, value). The IME id and the IME enabled check are written separately, and
     * isNewerNonNull picks the more recently stamped one.
     */
    private val imeIdStamp: MutableStateFlow<Pair<Long, String?>> = MutableStateFlow(Pair(0L, null))

    private val imeEnabledStamp: MutableStateFlow<Pair<Long, Boolean>> = MutableStateFlow(Pair(0L, false))

    /**
     * If the id stamp is larger, the result is whether an id is known. Otherwise it is the enabled
     * flag. Repeated equal results are dropped.
     */
    private val checkedImeEnabled: Flow<Boolean> =
        combine(imeIdStamp, imeEnabledStamp) { ime, enabled -> isNewerNonNull(ime, enabled) }.distinctUntilChanged()

    /**
     * The subtype flags are stamped the same way. latestValue picks the pair with the larger
     * stamp.
     */
    private val subtypesEnabledStamp: MutableStateFlow<Pair<Long, Boolean>> = MutableStateFlow(Pair(0L, false))
    private val subtypesCheckStamp: MutableStateFlow<Pair<Long, Boolean>> = MutableStateFlow(Pair(0L, false))

    private val checkedSubtypesEnabled: Flow<Boolean> =
        combine(subtypesEnabledStamp, subtypesCheckStamp) { first, second -> latestValue(first, second) }
            .distinctUntilChanged()

    /**
     * Has replay 1 with DROP_OLDEST, so emitImeInfo never suspends and a late subscriber still
     * gets the newest triple.
     */
    private val imeInfoEvents: MutableSharedFlow<Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>?>>> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Holds a Stamped(-1) placeholder with all three parts null until an IME triple is emitted.
     */
    private val imeInfo: StateFlow<Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>?>>> =
        imeInfoEvents.stateIn(viewModelScope, SharingStarted.Lazily, Stamped(-1L, Triple(null, null, null)))

    private val imeSetupState: StateFlow<ImeSetupState> =
        combine(imeInfo, imeSetupRequests, ImeSetupStateCombiner(null)).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, ImeSetupState())

    /**
     * Anyone can write this banner size. adUiState combines it with the ad manager's banner and
     * consent state.
     */
    override val adSize: MutableStateFlow<AdSize?> = MutableStateFlow(null)

    private val adRequest: MutableStateFlow<AdRequest> = MutableStateFlow(AdRequest(false, 0L))

    /**
     * mapLatest cancels the mapping of an earlier request still in progress when adRequest
     * changes.
     */
    private val adRequestActive: Flow<Boolean> = adRequest.mapLatest(AdRequestActiveMapper(null))

    private val firstStringSet: MutableSet<String> = HashSet(50)

    private val secondStringSet: MutableSet<String> = HashSet(50)

    private var lastShortValue: Short = -1

    private var lastIntValue: Int = -1

    private var defaultText: CharSequence = ""

    /**
     * Starts with the single current locale until setLocales replaces the array.
     */
    private var locales: Array<Locale> = arrayOf(SyllableUtils.currentLocale())

    private val pageIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    private val speechMode: MutableStateFlow<Short> = MutableStateFlow(1)

    /**
     * The index is always 0, because selectProduct only replaces the product id.
     */
    private val productSelection: MutableStateFlow<IndexedValue<String>> = MutableStateFlow(IndexedValue(0, "full_version"))

    /**
     * The first init block collects this flow with a TtsPollingCollector.
     */
    private val hasPurchases: StateFlow<Boolean> =
        HasPurchasesFlow(billing.purchaseRecords).stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val connectionState: StateFlow<ConnectionState> = billing.billingDataSource.connectionState
        .stateIn(viewModelScope, SharingStarted.Lazily, ConnectionState.Disconnected(0, -88))

    private val billingReady: StateFlow<Boolean> = billing.billingDataSource.isConnected

    /**
     * transformLatest drops a lookup still running for a previously selected product. The flow is
     * Eager so launchPurchase can read productInfo.value, which is null until a lookup emits.
     */
    private val productInfo: StateFlow<ProductInfo?> =
        productSelection.transformLatest(ProductLookup(null, this))
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val productPrice: StateFlow<String?> =
        ProductPriceFlow(productInfo).distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The dark-mode setting the theme of both parts reads (AppTheme): the stored one, on only with the entitlement. */
    val nightMode: StateFlow<Boolean> = NightModeFlow(prefs).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A cache keyed first by the transliteration name, then by language id. loadTransliteration
     * hands the inner map to LoadTransliteratorTask to be filled.
     */
    private val transliterators: MutableMap<String, MutableMap<Short, Transliterator>> = HashMap()

    /**
     * This count lives in memory only and starts at zero with each view model. The usage counts,
     * by contrast, are stored in the settings.
     */
    private val actionCount: MutableStateFlow<Int> = MutableStateFlow(0)

    private val keyboardAdCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Recomputed each time the purchase records or the install info emit, and false before that.
     * isValidPurchase depends on the clock and on Math.random. This stored value therefore
     * reflects the last emission, while direct isEntitled calls evaluate again.
     */
    private val seemsEntitled: StateFlow<Boolean> =
        combine(billing.purchaseRecords, installInfoState) { purchases, installInfo -> isEntitled(purchases, installInfo) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val entitlement: StateFlow<Boolean> = seemsEntitled

    private val favoritesStore: FavoritesStore = FavoritesStore(app)

    /**
     * getItems returns this set. It is also the initial value of selection, so the two start as
     * the same object.
     */
    private val selectedItems: HashSet<FavoriteItem> = HashSet()

    private val selection: MutableStateFlow<MutableSet<FavoriteItem>> = MutableStateFlow(selectedItems)
    private val favorites: StateFlow<List<FavoriteItem>> =
        favoritesStore.favorites().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * The lambda runs when a sample finishes loading. It reads loadedSoundIds, which is declared
     * below, but loads are only requested after construction. A status of 0 means success: the
     * sample id is recorded and played at once at full volume, with no loop and at normal rate.
     */
    private val soundPool: SoundPool = SoundPools.create { pool, sampleId, status ->
        if (status == 0) {
            loadedSoundIds.add(sampleId)
            pool.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f)
        } else {
            // Any other status means the sample did not load. The id is not recorded and a toast
            // is shown.
            ToastUtils.show(app, "Could not load sound file")
        }
    }

    /**
     * Maps a sound's relative path to its SoundPool sample id. loadSound fills it through
     * SoundPools.load.
     */
    private val soundIds: MutableMap<String, Int> = LinkedHashMap()

    private val loadedSoundIds: MutableSet<Int> = LinkedHashSet()

    /**
     * At construction, dictionaryInfo still holds its null initial value. The first table
     * therefore comes from the configured alphabet function applied to a null key.
     */
    private val alphabetTable: StateFlow<AlphabetTable> = AlphabetTableFlow(dictionaryInfo)
        .stateIn(viewModelScope, SharingStarted.Lazily,
            AlphabetTable(AppConfig.get().alphabets()(dictionaryInfo.value?.key())))
    private val resultLimit: MutableStateFlow<Int> = MutableStateFlow(500)
    private val searchQuery: MutableStateFlow<SearchQuery> = MutableStateFlow(SearchQuery(""))
    /**
     * Pages of 300 entries with placeholders, starting at key 0. Each new paging source reads the
     * current dictionary key, query and loader through the getters. It then registers its own
     * invalidation watch.
     */
    private val dictionaryPager: Pager<Int, Map.Entry<Headword, List<Definition>>> =
        Pager(PagingConfig(pageSize = 300, enablePlaceholders = true), 0) {
            val source = DictionaryPagingSource(getDictionaryInfo().value?.key(), getSearchQuery().value,
                getDictionaryLoader())
            invalidateIfDictOrSelectedLetterChanges(source)
            source
        }
    /**
     * cachedIn shares the loaded pages among collectors within viewModelScope.
     */
    private val dictionaryPages: Flow<PagingData<Map.Entry<Headword, List<Definition>>>> =
        dictionaryPager.flow.cachedIn(viewModelScope)
    /**
     * Replay 1 with no extra buffer and DROP_OLDEST, so sendMessages never suspends on emit.
     */
    private val messageEvents: MutableSharedFlow<String> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * After 1000 ms with no new value, the latest value is sent with a prefix. Three emissions
     * within a second therefore send only the third. The flow is Eager, so sending works without
     * any subscriber.
     */
    private val sentMessages: StateFlow<String> = messageEvents.debounce(1000L)
        .onEach { sendMessage("<nederlandsewet.108> " + it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val layoutColumns: MutableStateFlow<Int> = MutableStateFlow(2)

    private val primaryLayout: StateFlow<LayoutMode> =
        combine(layoutColumns, prefsFlow, PrimaryLayoutCombiner(null))
            .stateIn(viewModelScope, SharingStarted.Lazily, LayoutMode())

    private val secondaryLayout: StateFlow<LayoutMode> =
        combine(layoutColumns, prefsFlow, SecondaryLayoutCombiner(null))
            .stateIn(viewModelScope, SharingStarted.Lazily, LayoutMode())

    /**
     * mapLatest cancels building an outdated keyboard set when the settings change again. The
     * initial value comes from the configured keyboard sets.
     */
    private val keyboardSet: StateFlow<KeyboardSet<out KeyboardLayout>> =
        prefsFlow.mapLatest(KeyboardSetMapper(null))
            .stateIn(viewModelScope, SharingStarted.Lazily, KeyboardSets.of(AppConfig.get().keyboardSets()))

    private val keyboardSetNames: StateFlow<Set<String>> =
        keyboardSet.mapLatest(KeyboardSetNamesMapper(null))
            .stateIn(viewModelScope, SharingStarted.Lazily, emptySet())

    /**
     * Below API 23 this is null. The network state then stays Unavailable and no callback is
     * registered.
     */
    private val connectivityManager: ConnectivityManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) app.getSystemService(ConnectivityManager::class.java) else null

    /**
     * Starts as Available only if the device is connected at construction time.
     */
    private val networkState: MutableStateFlow<NetworkState> =
        MutableStateFlow(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                connectivityManager != null && NetworkCompat.isConnected(connectivityManager))
                NetworkState.Available
            else
                NetworkState.Unavailable
        )

    /**
     * Each network event updates networkState through getStateFlow.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            getStateFlow().value = NetworkState.Available
            // A regained network also asks the billing data source to connect again.
            getBillingRepository().billingDataSource.connect()
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLost(network)
            getStateFlow().value = NetworkState.Losing
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            getStateFlow().value = NetworkState.Lost
        }

        override fun onUnavailable() {
            super.onUnavailable()
            getStateFlow().value = NetworkState.Unavailable
        }
    }
    /**
     * Has no replay and no buffer. emit suspends until every subscriber has taken the value, and
     * with no subscribers the value is dropped.
     */
    private val requests: MutableSharedFlow<Int> = MutableSharedFlow()
    /**
     * The inverse of the entitlement check. Its initial value is true, so ads count as shown until
     * the purchase data arrives.
     */
    private val showAds: StateFlow<Boolean> =
        billing.purchaseRecords.combine(installInfoState) { purchases, installInfo -> !isEntitled(purchases, installInfo) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * This block runs at this point in construction, before purchaseRecords, adManager and the
     * properties after them are initialized.
     */
    init {
        viewModelScope.launch {
            getAdState().collect(TtsPollingCollector(this@TtsViewModel))
        }
    }

    private val purchaseRecords: StateFlow<List<PurchaseRecord>> =
        billing.purchaseRecords.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Built from the messenger, the app's ad config, the purchase records and the billing data
     * source. onCleared destroys it.
     */
    private val adManager: AdManager = AdManager.create(messenger, application.adConfig(), purchaseRecords,
        billing.billingDataSource)

    /**
     * This block runs after adManager exists. It starts a sound restore and registers the default
     * network callback that onCleared later removes.
     */
    init {
        restoreIfNeeded(app)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && connectivityManager != null) {
            NetworkCompat.registerDefaultCallback(connectivityManager, networkCallback)
        }
    }

    private val adUiState: StateFlow<AdUiState?> =
        AdUiStates.combine(adManager.bannerState(), keyState, adManager.consentState(), adRequestActive, adSize)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val interstitialState: StateFlow<InterstitialState> = adManager.interstitials().state()

    /**
     * The banner is Loaded only when ads should show and an ad UI state exists. Otherwise it is
     * Hidden, which is also the initial value.
     */
    override val bannerAdState: StateFlow<BannerAdState> =
        combine(adUiState, showAds) { ui, show -> if (show && ui != null) BannerAdState.Loaded(ui.size, ui.nonPersonalised) else BannerAdState.Hidden }
            .stateIn(viewModelScope, SharingStarted.Eagerly, BannerAdState.Hidden)

    val interstitialAd: InterstitialAdManager get() = adManager.interstitials()

    override val interstitialClosed: Flow<Unit> get() = adManager.interstitials().closed

    val isPremium: StateFlow<Boolean> get() = entitlement

    /** The output alphabet's feature switches, for the settings' "AlphabetFeatures" group. */
    val alphabetExtras: StateFlow<AlphabetExtras> by lazy {
        // lazy builds this flow on first access. From then on it is Eager and recomputed on each
        // settings change.
        prefs.mapLatest { AlphabetExtras.of(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, AlphabetExtras.of(prefs.value))
    }

    /** The output alphabets the settings offer (premium ones locked without a purchase). */
    val alphabetOptions: StateFlow<AlphabetOptions> by lazy {
        prefs.mapLatest { alphabetOptionsFor(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, alphabetOptionsFor(prefs.value))
    }

    /**
     * Flattens the items of every language group into one option per item. Only items whose
     * language id equals the settings' primaryLang are marked selected. With groups holding [1, 2]
     * and [3] and primaryLang 2, the result is three options with only the second one marked.
     */
    private fun alphabetOptionsFor(settings: SettingsState): AlphabetOptions =
        AlphabetOptions(languageGroups.flatMap { it.items }.map {
            AlphabetOption(it.languageId(), it.isPremium(), it.languageId() == settings.primaryLang)
        })

    /** The app keyboard's state for the settings: enabled, and with subtypes switched on. */
    val keyboardState: StateFlow<KeyboardState> by lazy {
        // Subtypes count as switched on whenever the setup state's subtype list is not empty.
        imeSetupState.mapLatest { KeyboardState(it.enabled, it.subtypes.isNotEmpty()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, KeyboardState(false, false))
    }

    /** Whether the keyboard advertisement is hidden (pleaseHideKeyboardAdvertisement sets it). */
    val hideKeyboardAd: StateFlow<Boolean> get() = keyboardAdHidden

    override fun prepareInterstitial() {
        // Loads an interstitial only for users who are not entitled.
        if (!isEntitled(purchases().value, installInfo().value)) adManager.interstitials().load()
    }

    fun getAdStateFlow(): StateFlow<AdUiState?> {
        return adUiState
    }

    fun getAdFlow(): StateFlow<UsageCounts> {
        return usageCounts
    }

    fun sendMessage(msg: String) {
        MessageSender.send(viewModelScope, messenger, msg)
    }

    fun postMessage(msg: String) {
        MessageSender.post(this, messenger, msg)
    }

    /**
     * Unregistering can throw, for example when no callback was registered. The exception is
     * swallowed so the scope is still cancelled and the ad manager and sound pool are still
     * released.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }
        catch(e: Exception) {}
        viewModelScope.coroutineContext.cancel()
        adManager.destroy()
        soundPool.release()
    }

    fun getMapping(): StateFlow<AlphabetTable> {
        return alphabetTable
    }

    fun getItems(): HashSet<FavoriteItem> {
        return selectedItems
    }

    fun getAdvertisingFlow(): MutableStateFlow<MutableSet<FavoriteItem>> {
        return selection
    }

    fun getEnabledState(): StateFlow<LoadResult<Any>?> {
        return dictionaryLoadResult
    }

    fun getSourceMap(): StateFlow<Pair<DictionaryInfo?, LoadResult<Any>?>> {
        return loadedDictionary
    }

    fun getFlow(): UserPreferencesRepository {
        return settingsRepository
    }

    /** The settings store under the name the law view model reads it by. */
    fun getRepository(): SettingsRepository {
        return settingsRepository
    }

    override fun dictionaryRepository(): TranscriptionDictionaryRepository {
        return transcriptionRepository
    }

    override fun purchases(): StateFlow<List<PurchaseRecord>> {
        return purchaseRecords
    }

    override fun installInfo(): StateFlow<CharacterDetailProgress?> {
        return installInfoState
    }

    fun getImeSetupRequests(): MutableSharedFlow<Stamped<ImeSetupState>> {
        return imeSetupRequests
    }

    fun getScreenActionsCount(): Int {
        return usageCounts.value.screenActionsCount()
    }

    fun getSoundIds(): Map<String, Int> {
        return soundIds
    }

    fun getAdEvents(): StateFlow<ImeSetupState> {
        return imeSetupState
    }

    fun getLoadedSoundIds(): Set<Int> {
        return loadedSoundIds
    }

    fun getPlaybackEvents(): StateFlow<Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>?>>> {
        return imeInfo
    }

    fun getInterstitialState(): StateFlow<InterstitialState> {
        return interstitialState
    }

    /**
     * Reads the settings snapshot, which can lag behind a write that has not yet come back through
     * the preference flow.
     */
    fun getLanguageFrom(): Short {
        return prefs.value.languageFrom()
    }

    fun getLanguageTo(): Short {
        return prefs.value.languageTo()
    }

    fun getDictionaryPages(): Flow<PagingData<Map.Entry<Headword, List<Definition>>>> {
        return dictionaryPages
    }

    fun getLocales(): Array<Locale> {
        return locales
    }

    fun setLocales(locales: Array<Locale>) {
        this.locales = locales
    }

    fun getMessageEvents(): MutableSharedFlow<String> {
        return messageEvents
    }

    fun getMessenger(): Messenger {
        return messenger
    }

    fun getTextInput(): MutableStateFlow<String?> {
        return textInput
    }

    fun getPageIndex(): MutableStateFlow<Int> {
        return pageIndex
    }

    fun getSpeechMode(): MutableStateFlow<Short> {
        return speechMode
    }

    fun getPrefs(): StateFlow<SettingsState> {
        return prefs
    }

    fun getStatusMessage(): MutableStateFlow<String?> {
        return statusMessage
    }

    /** A note of the detail screens (speech progress, how a letter's cards were put together). */
    /**
     * Splits a rune poem's [source] into its words, each paired with its word of [transliteration]
     * (off the main thread), then hands them to [callback] on the main thread.
     */
    fun delayMillis(transliteration: String, source: PoemSource, callback: (SourceEntry) -> Unit): Job =
        viewModelScope.launch {
            val entry = withContext(Dispatchers.Default) { RunePoems.segments(source, transliteration) }
            callback(entry)
        }

    /** The settings a letter's detail list is built with (the current ones). */
    fun detailSettings(): SettingsState = prefs.value

    /**
     * The message is logged in viewModelScope under the "TtsViewModel" tag.
     */
    fun logMessage(message: String) = Logger.log(viewModelScope, "TtsViewModel", message)

    fun getTtsStateSource(): MutableStateFlow<TtsState> {
        return ttsStateSource
    }

    fun getTtsState(): StateFlow<TtsState> {
        return ttsState
    }

    fun getEntitlement(): StateFlow<Boolean> {
        return entitlement
    }

    /** The law settings' dark-mode switch shows on only with this set: the entitlement (dark mode is a premium setting). */
    fun getShowShadowFlow(): StateFlow<Boolean> = entitlement

    /** The stored dark-mode setting, on only with the entitlement (dark mode is a paid setting, as its switch shows). */
    inner class NightModeFlow(private val prefs: Flow<SettingsState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Collection starts while the view model is still being built; its entitlement is read once
            // the constructor has finished.
            yield()
            collector.emitAll(combine(prefs, entitlement) { settings, entitled -> settings.nightMode && entitled })
        }
    }

    fun getImeIdStamp(): MutableStateFlow<Pair<Long, String?>> {
        return imeIdStamp
    }

    fun getSubtypesEnabledStamp(): MutableStateFlow<Pair<Long, Boolean>> {
        return subtypesEnabledStamp
    }

    fun getShowAds(): StateFlow<Boolean> {
        return showAds
    }

    fun getActionCount(): Int {
        return actionCount.value
    }

    fun incrementActionCount() {
        // This non-atomic read-then-write is meant for calls from one thread.
        actionCount.value = actionCount.value + 1
    }

    fun getKeyboardAdVisible(): StateFlow<Boolean> {
        return keyboardAdVisible
    }

    fun getImeEnabledStamp(): MutableStateFlow<Pair<Long, Boolean>> {
        return imeEnabledStamp
    }

    fun getDictionaryInfo(): StateFlow<DictionaryInfo?> {
        return dictionaryInfo
    }

    fun getSearchQuery(): MutableStateFlow<SearchQuery> {
        return searchQuery
    }

    fun getDictionaryLoader(): DictionaryLoader {
        return dictionaryLoader
    }

    fun getAdManager(): AdManager {
        return adManager
    }

    fun setPendingFrom(pair: ClickEvent) {
        pendingFrom = pair
    }

    fun setPendingTo(pair: ClickEvent) {
        pendingTo = pair
    }

    fun getClickEvents(): List<LanguageGroup<List<ClickEvent>>> {
        return languageGroups
    }

    /**
     * fileList lists the app's private files directory. A file named "rs" there starts
     * RestoreSoundsTask in viewModelScope.
     */
    private fun restoreIfNeeded(application: Application) {
        if (application.fileList().any { "rs" == it }) {
            viewModelScope.launch(block = RestoreSoundsTask(application, this, null))
        }
    }

    // Validates a purchase token against the install info and its time window.
    private fun isValidPurchase(purchase: PurchaseRecord, installInfo: CharacterDetailProgress?): Boolean {
        // Without install info, no purchase can pass.
        if (installInfo == null) {
            return false
        }
        // The key's last decimal digit must match the check digit derived from the seed. Otherwise
        // the purchase fails.
        if (installInfo.key % 10 != HashKt.checkDigit(HashKt.seed())) {
            return false
        }
        // The verification data is transformed with the install key. The result must contain
        // exactly three characters from 'r' through 'z'; '{' is the character just after 'z'.
        val decoded = TextShiftKt.encodeString(purchase.verificationData, installInfo.key)
        var count = 0
        for (i in 0 until decoded.length) {
            val c = decoded[i]
            if ('r' <= c && c < '{') {
                count++
            }
        }
        if (count != 3) {
            return false
        }
        val purchaseTime = purchase.startTime
        val checkTime = purchase.endTime
        // Elapsed real time since boot, converted to whole minutes.
        val nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60
        // The purchase time must lie within the window of now. The window is 20160 + 1 minutes if
        // now is more than 10080 minutes past the check time. Otherwise it is a random 1440 to
        // 2879 minutes, plus 1. Because of the random window, a gap between 1441 and 2880 minutes
        // can pass on one call and fail on the next.
        return Math.abs(nowMinutes - decodeMinutes(purchaseTime)) <=
            (if (nowMinutes - decodeMinutes(checkTime) > 10080L) 20160L
            else (Math.random() * 1440L).toLong() + 1440L) + 1L
    }

    // Unpacks a stored timestamp into minutes.
    private fun decodeMinutes(value: Long): Long {
        // Shifts the low 32 bits left by 31 and adds the high part shifted right by 32 and then
        // left by 2. For a value of 2^32 + 1, this gives (1 shl 31) + (1 shl 2) = 2147483652.
        return (value % 4294967296L shl 31) + (value shr 32 shl 2)
    }

    /**
     * True as soon as one record passes isValidPurchase. An empty list gives false.
     */
    private fun isEntitled(purchases: List<PurchaseRecord>, installInfo: CharacterDetailProgress?): Boolean {
        return purchases.any { isValidPurchase(it, installInfo) }
    }

    /**
     * Shows the ad only if the recorded load time is non-negative and less than 5000 ms of uptime
     * old. loadedAt is reset to -1 before showing, so a second call finds nothing fresh. The
     * interstitial is consumed only while its state is still Loaded, and the ad passed in is then
     * shown.
     */
    fun showInterstitialIfFresh(activity: Activity, ad: InterstitialState.Loaded) {
        val adexp = adManager.interstitials().loadedAt()
        val now = SystemClock.uptimeMillis()
        if (adexp >= 0L && adexp > (now - 5000)) {

            adManager.interstitials().setLoadedAt(-1L)
            val interst = interstitialState.value
            if (interst is InterstitialState.Loaded) {
                adManager.interstitials().consume()
            }
            ad.ad().show(activity)
        }
    }

    fun getNextAction(): StateFlow<KeyState> {
        return keyState
    }

    fun getDisplayedText(): MutableStateFlow<String?> {
        return displayedText
    }

    fun getAppIdState(): StateFlow<LanguageSelection> {
        return languageSelection
    }

    fun getDefaultText(): CharSequence {
        return defaultText
    }

    /**
     * Math.random returns a value in [0, 1). A probability of 0 never shows the ad, 1 always does,
     * and 0.25 shows it on about a quarter of calls. The ad is shown on the UI thread.
     */
    fun maybeShowInterstitialOnUiThread(activity: Activity, probability: Float) {
        if (isEntitled(purchases().value, installInfo().value))
        {
            return
        }

        if (Math.random() < probability)
        {
            activity.runOnUiThread { adManager.showInterstitial(activity) }
        }
    }

    /**
     * Returns whether the ad manager reports that it showed the ad. It returns false for entitled
     * users or when the random draw misses.
     */
    fun maybeShowInterstitial(activity: Activity, probability: Float): Boolean {
        if (isEntitled(purchases().value, installInfo().value))
        {
            return false
        }
        if (Math.random() < probability)
        {
            return adManager.showInterstitial(activity)
        }
        return false
    }

    fun getUserLanguage(): FavoritesStore {
        return favoritesStore
    }

    fun getNextMessage(): MutableStateFlow<AdRequest> {
        return adRequest
    }

    fun getBillingRepository(): PurchaseRepository {
        return billing
    }

    val billingClient: PurchaseRepository get() = billing

    fun getKeyboardAdState(): MutableStateFlow<Int> {
        return keyboardAdCount
    }

    fun getStateFlow(): MutableStateFlow<NetworkState> {
        return networkState
    }

    fun getOpenCount(): Int {
        return usageCounts.value.appOpenCount()
    }

    fun getSoundPool(): SoundPool {
        return soundPool
    }

    fun getRequestFlow(): MutableSharedFlow<Int> {
        return requests
    }

    fun getAdState(): StateFlow<Boolean> {
        return hasPurchases
    }

    fun changeBotherPref(value: Int) {
        viewModelScope.launch {
            getFlow().dontBotherReviewNag(value)
        }
    }

    fun pleaseSetAdvertisingConsent(consent: Byte) {
        viewModelScope.launch {
            getFlow().setAdConsentPref(consent)
        }
    }

    /** Stores [option] as the picked speech voice (the voice list's rows). */
    fun selectVoice(option: RadioOption) {
        viewModelScope.launch {
            getFlow().setVoice(option.label(), option.value())
        }
    }

    fun preferNightMode(enabled: Boolean) {
        viewModelScope.launch {
            getFlow().preferNightMode(enabled)
        }
    }

    fun setDefaultText(sequence: CharSequence) {
        defaultText = sequence
    }

    fun pleaseVibrateOnKeypress(enabled: Boolean): Boolean {
        viewModelScope.launch {
            getFlow().toggleKbVibrationPref(enabled)
        }
        return true
    }

    fun pleasePlaySoundOnKeypress(enabled: Boolean): Boolean {
        viewModelScope.launch {
            getFlow().togglePlaySoundOnKeypress(enabled)
        }
        return true
    }

    /**
     * Entitled users store hide && remember. With hide true and remember false, (true, false) is
     * stored and the in-memory flag is false. For users who are not entitled, a hide that the user
     * did not start sets the flag false and stores nothing. Any other case stores (false, false)
     * and sets the flag to hide. A close by the user therefore hides the ad only in memory. The
     * return value is the entitlement.
     */
    fun pleaseHideKeyboardAdvertisement(hide: Boolean, userInitiated: Boolean, remember: Boolean): Boolean {
        var hidden = hide
        val entitled = isEntitled(purchases().value, installInfo().value)
        if (entitled) {
            val remembered = hide && remember
            viewModelScope.launch {
                getFlow().setKeyboardAdvertisementHidden(hide, remembered)
            }
            hidden = remembered
        } else if (!userInitiated && hide) {
            hidden = false
        } else {
            viewModelScope.launch {
                getFlow().setKeyboardAdvertisementHidden(false, false)
            }
        }
        keyboardAdHidden.value = hidden
        return entitled
    }

    /**
     * Before the write, this records whether the source and target languages currently equal the
     * primary one. setPrimaryLanguage can then move those along with it. It always returns true.
     */
    fun changePrimaryLanguage(language: Short): Boolean {
        val current = prefs.value
        val from = current.languageFrom()
        val to = current.languageTo()
        val primary = current.primaryLanguage()
        viewModelScope.launch {
            getFlow().setPrimaryLanguage(language, from == primary, to == primary)
        }
        return true
    }

    /**
     * Runs the transcription on the Default dispatcher. The method is open, so a subclass can
     * replace it.
     */
    open suspend fun computeTranscriptionInner(text: String, options: ConversionOptions): TranscriptionResult {
        return withContext(Dispatchers.Default) {
            Transcriber.computeTranscription(this@TtsViewModel, text, options)
        }
    }

    /**
     * Suspends because ensureEntitled may wait before rechecking the target language. The
     * separator comes from the current settings snapshot, not from the prefs argument.
     */
    suspend fun createConversionOptions(prefs: SettingsState, loadResult: LoadResult<Int>): ConversionOptions {
        val from = prefs.languageFrom()
        val to = ensureEntitled(prefs.languageTo())
        return Transcriber.conversionOptions(from, to, prefs.primaryLanguage(), wordSeparatorToUse(), loadResult,
            prefs.conversionFlags())
    }

    /**
     * A target of -1 is the default when the caller gives none.
     */
    fun deleteFavorite(word: String, from: Short, to: Short = -1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO, DeleteFavoriteTask(this@TtsViewModel, word, from, to, null))
        }
    }

    /**
     * First clears the selection on the main thread, then deletes the items on IO, one step after
     * the other.
     */
    fun deleteFavorites(items: Set<FavoriteItem>) {
        viewModelScope.launch {
            withContext(Dispatchers.Main, ClearSelectionTask(this@TtsViewModel, null))
            withContext(Dispatchers.IO, DeleteFavoritesTask(this@TtsViewModel, items, null))
        }
    }

    /**
     * A premium language requested without entitlement gets one 500 ms wait, then a second check,
     * so purchase data still arriving can count. If the check still fails, 511 is returned
     * instead. Non-premium languages return unchanged at once.
     */
    internal suspend fun ensureEntitled(language: Short): Short {
        if (AppConfig.get().premiumLanguages()(language)) {
            if (!isEntitled(purchases().value, installInfo().value)) {
                delay(500L)
                return if (isEntitled(purchases().value, installInfo().value)) language else 511.toShort()
            }
        }
        return language
    }

    fun incrementAppMainActivityOpenCount() {
        viewModelScope.launch {
            getFlow().incrementMainActivityOpenCount()
        }
    }

    fun incrementScreenActionsCount() {
        viewModelScope.launch {
            getFlow().incrementScreenActionsCount()
        }
    }

    fun launchPurchase(activity: Activity) {
        // Falls back to "full_version" while no product lookup has produced info.
        billing.launchPurchase(activity, productInfo.value?.productId() ?: "full_version")
    }

    /**
     * Each paging source gets its own coroutine, which runs InvalidateDictionaryTask on the
     * Default dispatcher.
     */
    fun invalidateIfDictOrSelectedLetterChanges(source: DictionaryPagingSource) {
        viewModelScope.launch {
            withContext(Dispatchers.Default, InvalidateDictionaryTask(this@TtsViewModel, source, null))
        }
    }

    /**
     * The pair with the strictly larger stamp wins, and a tie goes to second. (5, true) against
     * (3, false) gives true, while (4, true) against (4, false) gives false.
     */
    fun latestValue(first: Pair<Long, Boolean>, second: Pair<Long, Boolean>): Boolean {
        return if (first.first > second.first) first.second else second.second
    }

    /**
     * If a's stamp is strictly larger, the result is whether a's value is non-null. Otherwise it
     * is b's flag. (5, "x") against (3, false) gives true, and (2, null) against (3, true) gives
     * true.
     */
    fun <C : Comparable<C>, A> isNewerNonNull(a: Pair<C, A>, b: Pair<C, Boolean>): Boolean {
        return if (a.first.compareTo(b.first) > 0) a.second != null else b.second
    }

    fun selectItem(item: FavoriteItem) {
        // Passes the current selection set, which addToSelection changes in place.
        addToSelection(selection.value, item)
    }

    /**
     * An empty list is skipped. Otherwise the lines are joined with a blank line between them and
     * go to the debounced sender.
     */
    suspend fun sendMessages(list: List<TranscriptionLine>) {
        if (!list.isEmpty()) {
            messageEvents.emit(TextJoiner.join(list, "\n\n"))
        }
    }

    suspend fun emitImeInfo(info: Stamped<Triple<InputMethodInfo?, InputMethodInfo?, List<InputMethodSubtype>?>>) {
        imeInfoEvents.emit(info)
    }

    fun getSubtypeFlow(): StateFlow<List<FavoriteItem>> {
        return favorites
    }

    /**
     * A cache hit calls cb at once on the caller's thread and returns null. A miss launches
     * LoadTransliteratorTask and returns its Job. The inner map for the name is created on first
     * use, even when the lookup misses.
     */
    fun loadTransliteration(strTransliteration: String, language: Short, cb: (Transliterator) -> Unit): Job? {
        val byLanguage = transliterators.getOrPut(strTransliteration) { HashMap() }
        val cached = byLanguage[language]
        if (cached == null) {
            return viewModelScope.launch(block = LoadTransliteratorTask(strTransliteration, language, byLanguage, cb, null))
        }
        cb(cached)
        return null
    }

    fun selectProduct(s: String) {
        productSelection.value = IndexedValue(0, s)
    }

    /**
     * Adds the item to the given set in place, then stores a new copy of that set as the
     * selection.
     */
    fun addToSelection(set: MutableSet<FavoriteItem>, item: FavoriteItem) {
        set.add(item)
        selection.value = set.toMutableSet()
    }

    fun setFeatureEnabled(language: Short, feature: String, enabled: Boolean) {
        viewModelScope.launch {
            getFlow().setFeatureEnabled(language, feature, enabled)
        }
    }

    fun storeColorPrefs(first: Int, second: Int) {
        viewModelScope.launch {
            getFlow().setColor(first, second)
        }
    }

    fun storeKeyboardTheme(theme: KeyboardThemeId) {
        viewModelScope.launch {
            getFlow().resetKeyboardTheme(theme)
        }
    }

    /**
     * A premium separator is replaced by the configured default when the user is not entitled.
     * Non-premium separators pass through. The default argument reads the current settings
     * snapshot.
     */
    fun wordSeparatorToUse(prefs: SettingsState = this.prefs.value): WordSeparator {
        var separator = prefs.wordSeparator()
        if (separator.isPremium()) {
            if (!isEntitled(purchases().value, installInfo().value)) {
                separator = AppConfig.get().defaultWordSeparator()
            }
            return separator
        }
        return separator
    }

    /**
     * Returns the path and the sample id. The sample plays once the pool's load listener reports
     * success.
     */
    open fun loadSound(relativePath: String, fil: File): Pair<String, Int> {
        return SoundPools.load(soundPool, soundIds, fil, relativePath)
    }

    /**
     * The price is null when the product has no offer. The first flag is always true.
     */
    fun toProductInfo(product: StoreProduct): ProductInfo {
        return ProductInfo(true, product.productId(), product.title(), product.offer()?.price(),
            product.description(), product.name())
    }

    /**
     * The pick is stored if the language is not premium or the user is entitled. Otherwise it is
     * only remembered in pendingFrom. The return value tells the caller which of the two happened.
     */
    fun changeLangFrom(item: ClickEvent): Boolean {
        val allowed = !item.isPremium() || isEntitled(purchases().value, installInfo().value)
        if (allowed)
        {
            viewModelScope.launch {
                getFlow().setLangFrom(item)
            }
        }
        else
        {
            setPendingFrom(item)
        }
        return allowed
    }

    fun changeLangFromTo(from: ClickEvent, fromPosition: Int, to: ClickEvent, toPosition: Int): Boolean {
        // Both languages must be non-premium, or the user entitled. Only then are both stored in
        // one settings write. On refusal, both picks are kept as pending.
        val shown = !(from.isPremium() || to.isPremium()) || isEntitled(purchases().value, installInfo().value)
        if (shown)
        {
            val start = from.languageId()
            val end = to.languageId()
            viewModelScope.launch {
                getFlow().setLangFromAndLangTo(start, end)
            }
        }
        else
        {
            setPendingFrom(from)
            setPendingTo(to)
        }
        return shown
    }

    fun changeLangTo(item: ClickEvent): Boolean {
        val allowed = !item.isPremium() || isEntitled(purchases().value, installInfo().value)
        if (allowed)
        {
            val language = item.languageId()
            viewModelScope.launch {
                getFlow().setLangTo(language)
            }
        }
        else
        {
            setPendingTo(item)
        }
        return allowed
    }

    /**
     * Unlike the ClickEvent overload, a refusal here records no pending pick.
     */
    fun changeLangTo(language: Short, requiresEntitlement: Boolean): Boolean {
        val allowed = !requiresEntitlement || isEntitled(purchases().value, installInfo().value)
        if (allowed)
        {
            viewModelScope.launch {
                getFlow().setLangTo(language)
            }
        }
        return allowed
    }
}
