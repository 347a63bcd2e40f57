/*
 * Shows a list of letters or characters for one language in a RecyclerView and handles search,
 * language switching, alphabet mode and speech or audio playback for the rows. onCreate reads the
 * language, letter arrays and alphabet flag from the intent extras. It then builds one
 * ConcatAdapter of alphabet card, search-result adapter and letter adapter. Search queries go to
 * CharacterListViewModel, and its letterUpdates flow comes back through LetterFlowCollector into
 * submitLetters, which empties the letter adapter and fills the search adapter. applyLanguage does
 * the reverse. Both need setupAdapter to have run first, and they act on shared fields such as
 * alphabetMode, allLetters, lastLetters and the two adapter references.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.speech.tts.UtteranceProgressListener
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import net.lorbetix.util.view.ColdStartRecyclerView
import net.lorbetix.write.TtsBaseActivity
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Passed as `this` to the adapters, so it acts as their click, unicode, copy and playback callback
 * as well as the search view's query listener.
 */
class CharacterListActivity : TtsBaseActivity(),
    SearchView.OnQueryTextListener,
    LetterClickListener,
    PlayListener2 {

    /**
     * The letter adapter that setupAdapter creates. applyLanguage returns early while it is null,
     * and onDestroy clears it.
     */
    private var primaryAdapter: ItemHolderCallback? = null
    private var alphabetCard: AlphabetCardAdapter? = null
    /**
     * The search-result adapter. It stays empty until submitLetters hands it entries, and
     * applyLanguage empties it again.
     */
    private var secondaryAdapter: SecondaryAdapter? = null
    private var queryText: String? = null
    /**
     * When true, no explicit letters are shown, so the list falls back to the language's default
     * item list. The explore-alphabet menu item toggles it.
     */
    private var alphabetMode: Boolean = false
    /**
     * While true, onQueryTextChange ignores text changes. Collapsing the search item and
     * applyLanguage set it back to true.
     */
    private var searchCollapsed = true
    /**
     * Last source given to the letter adapter. A non-null value also tells the search-collapse
     * handler that the adapter exists and the list can be refreshed.
     */
    private var currentLetterSource: ItemList<out CharacterType>? = null
    private var currentLetters: Array<out LetterSlot<out MediaItem>>? = null
    /**
     * True when the layout has a fragment_wrapper view, i.e. a two-pane layout. In that case items
     * open in place and the list uses one column unless the resource forces more.
     */
    private var hasFragmentWrapper: Boolean = false
    /**
     * Letters passed in the launch intent. They are set once in onCreate and only offered again
     * while the language equals currentLanguageId.
     */
    private var allLetters: Array<out LetterSlot<out MediaItem>>? = null
    /**
     * Letters shown most recently in list mode. refreshLetters reuses them before resolving again,
     * and resolveLetters overwrites them, even with null.
     */
    private var lastLetters: Array<out LetterSlot<out MediaItem>>? = null
    /**
     * Cleared by LetterFlowCollector each time a search result list arrives.
     */
    internal var pendingState: ClickEvent? = null
    private val defaultLetters: ItemList<out CharacterType> = EmptyItemList
    /**
     * Language id chosen at startup. resolveLetters compares new selections against it to decide
     * whether allLetters still apply.
     */
    private var currentLanguageId: Short = -1
    private var characterList: RecyclerView? = null
    private var characterListView: RecyclerView? = null
    private var fragmentWrapper: View? = null
    private var toolbar: Toolbar? = null
    private var appBarView: View? = null
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    private var wrapperView: View? = null
    private var columnCount = 2
    /**
     * Created as a field initializer, so the launcher exists before onCreate runs.
     */
    private val uriResultLauncher = registerForTtsResult(this, this, this)
    /**
     * Shared by the adapters and by playAudio. Only completion is acted on, by calling
     * onSpeechDone; start and error events are ignored.
     */
    private val speechListener = object : UtteranceProgressListener() {
        override fun onDone(utteranceId: String?) {
            onSpeechDone()
        }

        override fun onError(utteranceId: String?) {}
        override fun onStart(utteranceId: String?) {}
    }

    /**
     * Scratch array for StaggeredGridLayoutManager.findFirstVisibleItemPositions, which needs at
     * least one slot per span. updateColumnCount therefore resizes it whenever the column count is
     * set.
     */
    private var spanPositions = IntArray(2)
    /**
     * Holds the default 4f until onCreate replaces it with the pixel value of 4dp for the current
     * display.
     */
    private var spacingDp = 4f

    /**
     * On every scroll, sets app bar state 0 while item 0 is visible in any column and state 1
     * otherwise, so the bar changes once the list leaves the top.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layout = recyclerView.layoutManager
            if (layout != null) {
                if (isFirstItemVisible(layout)) {
                    ViewUtils.setAppBarState(this@CharacterListActivity, appBarView, 0, spacingDp)
                } else {
                    ViewUtils.setAppBarState(this@CharacterListActivity, appBarView, 1, spacingDp)
                }
            }
            (recyclerView as? ColdStartRecyclerView)?.let { ColdStartHelper.updateFirstVisible(it, spanPositions) }
        }

    }

    private val listViewModel by viewModels<CharacterListViewModel>()

    override fun getViewModel(): CharacterListViewModel = listViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_character_list)
        val advertisementContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        initAdContainer(advertisementContainer)
        val wrapperLayout = findViewById<View>(R.id.fragment_wrapper)
        val listView = findViewById<RecyclerView>(R.id.character_list)
        fragmentWrapper = wrapperLayout
        characterListView = listView
        val hasWrapper = wrapperLayout != null
        // Called before hasFragmentWrapper is assigned, so the wrapper flag is passed in directly.
        // The returned span count is used later by configureLayoutManager.
        val spanCount = updateColumnCount(hasWrapper)
        hasFragmentWrapper = hasWrapper
        // The two-pane layout gets its view pool up front; otherwise obtainViewPool creates one
        // lazily.
        if (hasWrapper) {
            recycledViewPool =
                RecyclerView.RecycledViewPool()
        }

        // ViewModelProvider(this) with the same class returns the same instance as the
        // listViewModel delegate, because both use this activity's ViewModelStore.
        val vm = ViewModelProvider(this)[CharacterListViewModel::class.java]
        bindViewModel(advertisementContainer, vm)
        lifecycleScope.launch {
            // Search results are collected only while the activity is resumed. Collection restarts
            // on each resume and is cancelled on pause.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vm.letterUpdates().collect(
                    LetterFlowCollector(
                        viewModel = vm,
                        activity = this@CharacterListActivity,
                    )
                )
            }
        }
        // The View screens' DayNight themes take the stored, entitled dark-mode setting, as the Compose
        // screens' theme does, not the system's night mode (a change recreates the shown screens).
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.nightMode.collect { AppCompatDelegate.setDefaultNightMode(if (it) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO) }
            }
        }
        // start() runs after attachViewModel has been handed the same view model.
        bootstrapViewModel(getViewModel())
        wrapperView = wrapperLayout
        this.toolbar = findViewById(R.id.toolbar)
        this.appBarView = findViewById(R.id.app_bar)
        setSupportActionBar(this.toolbar)
        // The language must be stored in the view model before buildLetterSource and
        // updateActionBarTitle read it back.
        val languageId = readLanguageExtra()
        getViewModel().setLanguageId(languageId)
        currentLanguageId = languageId
        spacingDp = ViewUtils.dpToPx(resources.displayMetrics, 4f)
        val letters = readIntentLetters()
        lastLetters = letters
        // Reads the flag from the full extras bundle, falling back to the letter array only when
        // there are no extras.
        val alphabetMode = readAlphabetMode(readExtras(), letters)
        this.alphabetMode = alphabetMode
        allLetters = letters
        // In alphabet mode the startup list gets no letters, so buildLetterSource falls back to
        // the language's default list. allLetters still keeps the intent letters for later
        // toggling.
        val startupLetters = if (alphabetMode) null else letters
        val listSource = buildLetterSource(startupLetters)
        updateActionBarTitle(startupLetters)
        characterList = listView
        // The adapter must be attached before the layout manager and scroll listener, and before
        // openIntentItem or a search intent can touch the list.
        setupAdapter(listView, startupLetters, listSource)
        configureLayoutManager(listView, spanCount)
        openIntentItem(languageId, alphabetMode)
        // A search intent that launches the activity is handled here; later ones arrive through
        // onNewIntent.
        intent?.let(::handleIntentAction)
        finishSetup()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_character_list, menu)
        val searchItem = menu.findItem(R.id.search)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Expanding the search field turns search on in the view model and lets
                // onQueryTextChange forward text.
                getViewModel().setSearchActive(true)
                searchCollapsed = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing clears the results first, then restores the normal letter list. The
                // restore is skipped when setupAdapter has not yet recorded a source.
                clearSearch()
                getViewModel().setSearchActive(false)
                searchCollapsed = true
                if (currentLetterSource != null) {
                    refreshLetters()
                }
                return true
            }
        })
        val searchView = searchItem.actionView as SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(this)
        val removeAdsItem = menu.findItem(R.id.action_remove_ads)
        if (removeAdsItem != null) {
            val vm = getViewModel()
            // Reads the current values of the purchase and progress flows. The remove-ads item is
            // hidden as soon as any purchase record passes matchesRecord with the stored progress.
            val purchases = vm.getPurchases().value
            val progress = vm.getProgress().value
            val hasSessionPurchase = purchases.any { record ->
                matchesRecord(progress, record)
            }
            removeAdsItem.isVisible = !hasSessionPurchase
        }
        val alphabetLetters = allLetters
        menu.findItem(R.id.action_explore_alphabet)?.let { menuItem ->
            menuItem.isVisible = !alphabetLetters.isNullOrEmpty()
            menuItem.setIcon(
                if (alphabetMode) {
                    R.drawable.ic_translate_white_24dp
                } else {
                    R.drawable.ic_format_list_bulleted_white_24dp
                }
            )
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        val recyclerView = characterList
        if (recyclerView != null) {
            // Detaching the adapter and listeners lets the list drop its references to this
            // activity. Nulling the fields below makes later submitLetters or applyLanguage calls
            // do nothing.
            recyclerView.adapter = null
            recyclerView.clearOnScrollListeners()
            recyclerView.clearOnChildAttachStateChangeListeners()
            recyclerView.clearAnimation()
            recyclerView.clearDisappearingChildren()
        }
        primaryAdapter = null
        secondaryAdapter = null
        currentLetterSource = null
        currentLetters = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only ACTION_SEARCH intents are handled; any other action delivered to the running
        // activity is ignored.
        when (intent.action) {
            Intent.ACTION_SEARCH -> handleSearchIntent(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_explore_alphabet -> {
                // Flip the mode, rebuild the list for it, then invalidate the menu so the icon
                // matches the new mode.
                alphabetMode = !alphabetMode
                refreshLetters()
                invalidateOptionsMenu()
                true
            }

            R.id.action_remove_ads -> {
                removeAds()
                true
            }

            R.id.action_settings -> {
                SettingsLauncher.open(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the memory level on to both adapters; either may be null before setup or after
        // onDestroy.
        primaryAdapter?.trimMemory(level)
        secondaryAdapter?.trimMemory(level)
    }

    override fun onLanguageSelected(language: LanguageOption) {
        // A premium language with no matching purchase record starts the remove-ads flow instead,
        // and the language stays unchanged.
        if (language.isPremium()) {
            val vm = getViewModel()
            val purchases = vm.getPurchases().value
            val progress = vm.getProgress().value
            val hasSessionPurchase = purchases.any { record ->
                matchesRecord(progress, record)
            }
            if (!hasSessionPurchase) {
                removeAds()
                return
            }
        }
        // resolveLetters yields the intent letters only when the chosen language is the startup
        // language and alphabet mode is off; otherwise null selects the default list.
        applyLanguage(language, resolveLetters(language.languageId()))
    }

    override fun speak(
        text: CharSequence,
        locale: Array<String>,
        listener: UtteranceProgressListener,
    ) {
        // Uses the two-pane wrapper as the anchor view when there is one, and the list view
        // otherwise.
        speakTranscription(locale, text, fragmentWrapper ?: characterListView, listener)
    }

    override fun playAudio(itemId: Short, fileName: String, details: PlaybackCallbacks.Details?) {
        // The audio file is the given name with an .m4a extension.
        playFile(itemId, "$fileName.m4a", details, null, speechListener)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit to the SearchView's default handling, which with
        // searchable info set sends an ACTION_SEARCH intent that arrives in onNewIntent.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Text changes that arrive while the search item is collapsed are ignored. Otherwise the
        // previous results are reset and a new search runs for every keystroke.
        if (!searchCollapsed) {
            getViewModel().setQuery(newText)
            clearSearch()
            applySearchQuery(newText)
        }
        return true
    }

    override fun onBackPressed() {
        // Back saves the current state before the default back handling, because exitScreen is
        // called with finish = false.
        exitScreen(false)
    }

    override val uriLauncher: ActivityResultLauncher<Uri>
        get() = uriResultLauncher

    override fun playFile(
        itemId: Short,
        relativePath: String,
        details: PlaybackCallbacks.Details?,
        locales: Array<Locale>?,
        listener: UtteranceProgressListener?,
    ): String? {
        // The locales argument is not used; playback goes through speakWithId anchored on the
        // character list.
        return speakWithId(itemId, characterList, relativePath, details, listener)
    }

    /**
     * Returns the shared pool, creating and keeping one on first use when onCreate did not.
     */
    fun obtainViewPool(): RecyclerView.RecycledViewPool {
        var pool = recycledViewPool
        if (pool == null) {
            pool = RecyclerView.RecycledViewPool()
            recycledViewPool = pool
        }
        return pool
    }

    /**
     * Example: a resource value of -3 gives 3 columns in either layout, 2 gives 2 columns
     * single-pane, 0 gives 1 column single-pane, and any value of 0 or more gives 1 column in the
     * two-pane layout.
     */
    private fun updateColumnCount(hasWrapper: Boolean): Int {
        val configured = resources.getInteger(R.integer.character_list_span_count)
        var count = 1
        // A negative value forces that many columns; otherwise the single-pane layout uses the value.
        if (configured < 0) {
            count = Math.abs(configured)
        } else if (!hasWrapper) {
            count = Math.max(1, configured)
        }
        columnCount = count
        spanPositions = IntArray(count)
        return count
    }

    /**
     * The layout parameter is not used; only the view model is attached.
     */
    private fun bindViewModel(layout: FrameLayout, viewModel: CharacterListViewModel) {
        attachViewModel(viewModel)
    }

    private fun bootstrapViewModel(viewModel: CharacterListViewModel) {
        viewModel.start()
    }

    // Validates a purchase record against the stored progress key and its time window.
    private fun matchesRecord(progress: CharacterDetailProgress?, record: PurchaseRecord): Boolean {
        // Returns false when there is no progress, when its key's last decimal digit differs from
        // the computed check digit, or when the record's decoded verification data does not
        // contain exactly three characters from 'r' to 'z'.
        if (progress == null) {
            return false
        }
        if (progress.getKey() % 10 != HashKt.checkDigit(HashKt.seed())) {
            return false
        }
        val flags = TextShiftKt.encodeString(
            record.verificationData,
            progress.getKey(),
        )
        if (flags.count { it in 'r'..'z' } != 3) {
            return false
        }
        val total = record.startTime
        val granted = record.endTime
        // Minutes since boot, from elapsedRealtime milliseconds divided by 1000 and then by 60.
        val now = SystemClock.elapsedRealtime() / 1000 / 60
        // Minutes between now and a value rebuilt from endTime by the same shift formula that is
        // applied to startTime below.
        val profileAge = now - ((granted % 4294967296L shl 31) + (granted shr 32 shl 2))
        // If that age exceeds 10080 minutes the window is 20160. Otherwise it is a random value
        // from 1440 to 2879, because Math.random()*1440 truncates to 0..1439 before 1440 is added.
        val expiry = if (profileAge > 10_080L) {
            20_160L
        } else {
            (Math.random() * 1440L).toLong() + 1440L
        }
        val delta = now - ((total % 4294967296L shl 31) + (total shr 32 shl 2))
        // The record matches when the distance from startTime's rebuilt value is at most window +
        // 1. For example, a window of 20160 accepts up to 20161 minutes either way.
        return delta.absoluteValue <= expiry + 1
    }

    private fun handleIntentAction(intent: Intent) {
        if (intent.action == Intent.ACTION_SEARCH) {
            handleSearchIntent(intent)
        }
    }

    private fun handleSearchIntent(intent: Intent) {
        // A missing query extra becomes the empty string, which is still searched.
        val query = intent.getStringExtra(SearchManager.QUERY).orEmpty()
        clearSearch()
        getViewModel().setQuery(query)
        applySearchQuery(query)
    }

    private fun applySearchQuery(query: String) {
        // Results do not come back here; they arrive through letterUpdates, LetterFlowCollector
        // and submitLetters.
        getViewModel().search(getViewModel().getLanguageId(), query)
    }

    private fun isFirstItemVisible(layoutManager: RecyclerView.LayoutManager): Boolean {
        return if (layoutManager is StaggeredGridLayoutManager) {
            // Staggered grids report one first position per span, so the top counts as visible
            // when any span shows item 0. Layout managers of any other kind give false.
            layoutManager.findFirstVisibleItemPositions(spanPositions).any { it == 0 }
        } else {
            (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun configureLayoutManager(recyclerView: RecyclerView, spanCount: Int) {
        // A single column uses a linear layout and anything more uses a vertical staggered grid,
        // matching what isFirstItemVisible expects.
        recyclerView.layoutManager = if (spanCount == 1) {
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        } else {
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        }
        (recyclerView as? ColdStartRecyclerView)?.setOnTouchListener(ViewUtils.createTouchListener(recyclerView))
        recyclerView.addOnScrollListener(scrollListener)
    }


    fun clearSearch() {
        // Clears the search results through the view model, so the search adapter empties via the
        // flow rather than here.
        getViewModel().resetSearch()
    }

    private fun onNavigateUpClick(view: View) {
        navigateUp()
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Tapping anywhere on the toolbar navigates up, just like the home button.
        toolbar?.setOnClickListener { view -> onNavigateUpClick(view) }
    }

    private fun readLanguageExtra(): Short {
        val extras = intent?.extras
        // Extras present but without a language give -1, which the check below turns into the
        // saved language.
        val languageId: Short = if (extras != null) {
            CharacterListUi.readLanguageId(extras)
        } else {
            getViewModel().savedLanguage(this)
        }
        // Both missing extras and an explicit -1 fall back to the language chosen last (59 at first).
        return if (languageId != (-1).toShort()) languageId else getViewModel().savedLanguage(this)
    }

    private fun readItem(bundle: Bundle?): SimpleLetter? {
        // Returns the single letter extra, or null when the bundle or its key is absent.
        return if (bundle != null && bundle.containsKey("EXTRA_ITEM")) {
            bundle.getParcelable<SimpleLetter>("EXTRA_ITEM")
        } else {
            null
        }
    }

    private fun readIntentItem(): ItemHolder<MediaItem>? {
        val intent = intent
        var item: CharacterList2<MediaItem>? = null
        if (intent != null && intent.extras != null) {
            val letter = readItem(intent.extras)
            if (letter != null) {
                // A letter is wrapped only when the extras carry one; otherwise the result is
                // null.
                item = wrapLetter(letter)
            }
        }
        return item
    }

    private fun toLetterSlots(parcelables: Array<out Parcelable>): Array<LetterSlot<MediaItem>>? {
        // An empty array gives null rather than an empty slot array. Each element must be a
        // SimpleLetter, and its resolved form is used when CharacterResolver finds one.
        return if (parcelables.isNotEmpty()) {
            Array(parcelables.size) { index ->
                val letter = parcelables[index] as SimpleLetter
                LetterSlot<MediaItem>(letter.getIndex(), CharacterResolver.resolveLetter(letter) ?: letter)
            }
        } else {
            null
        }
    }

    private fun readLetters(bundle: Bundle?): Array<out LetterSlot<out MediaItem>>? {
        var letters: Array<out LetterSlot<out MediaItem>>? = null
        if (bundle != null) {
            // An explicit item array takes precedence; the two span arrays are read only when both
            // keys are present.
            if (bundle.containsKey("EXTRA_ITEMS")) {
                val parcelables = bundle.getParcelableArray("EXTRA_ITEMS")
                if (parcelables != null) {
                    letters = toLetterSlots(parcelables)
                }
            } else if (bundle.containsKey("net.lorbetix.nederlandsewet.SPANS_ALPHABETS")
                && bundle.containsKey("net.lorbetix.nederlandsewet.SPANS_STRINGS")
            ) {
                // Both keys are known to exist here, but a null value stored under either key
                // makes the !! throw.
                val alphabets = bundle.getShortArray("net.lorbetix.nederlandsewet.SPANS_ALPHABETS")!!
                val strings = bundle.getStringArray("net.lorbetix.nederlandsewet.SPANS_STRINGS")!!
                val spanLetters = LetterSpans.fromSpans(strings, alphabets)
                // An empty span result leaves the letters null, so callers treat it like no
                // letters at all.
                if (spanLetters.isNotEmpty()) {
                    letters = spanLetters
                }
            }
        }
        return letters
    }

    private fun readIntentLetters(): Array<out LetterSlot<out MediaItem>>? {
        return if (intent != null && intent.extras != null) readLetters(intent.extras) else null
    }

    private fun itemIndexOf(bundle: Bundle?): Int {
        // -1 means no item to open at launch.
        return bundle?.getInt("EXTRA_ITEM_IX", -1) ?: -1
    }

    private fun readItemIndex(): Int {
        return if (intent != null && intent.extras != null) itemIndexOf(intent.extras) else -1
    }

    private fun resolveLetters(languageId: Short): Array<out LetterSlot<out MediaItem>>? {
        var letters: Array<out LetterSlot<out MediaItem>>? = null
        // Letters are offered only in list mode with intent letters present. The result, even
        // null, also becomes lastLetters.
        if (!alphabetMode && allLetters != null) {
            letters = lettersForLanguage(currentLanguageId, languageId)
        }
        lastLetters = letters
        return letters
    }

    private fun lettersForLanguage(currentId: Short, languageId: Short): Array<out LetterSlot<out MediaItem>>? {
        return if (languageId == currentId) allLetters else null
    }

    // Alphabet mode comes from the extras; without extras it is on only for an empty letter array.
    private fun readAlphabetMode(bundle: Bundle?, letters: Array<out LetterSlot<out MediaItem>>?): Boolean {
        // getBoolean returns false when the key is missing, so a bundle without ALPHABET_MODE
        // starts in list mode.
        var alphabetMode = true
        if (bundle != null) {
            alphabetMode = bundle.getBoolean("ALPHABET_MODE")
        } else if (letters == null || letters.isNotEmpty()) {
            alphabetMode = false
        }
        return alphabetMode
    }

    private fun buildLetterSource(letters: Array<out LetterSlot<out MediaItem>>?): ItemList<out CharacterType> {
        // Null or empty letters both fall back to the language's default item list.
        return if (letters != null && letters.isNotEmpty()) {
            LetterItemList(letters)
        } else {
            CharacterResolver.defaultItemList(getViewModel().getLanguageId(), -1)
        }
    }

    private fun createLetterSource(letters: Array<out LetterSlot<out MediaItem>>): ItemList<out CharacterType> {
        return LetterItemList(letters)
    }

    private fun createLetterAdapter(
        listSource: ItemList<out CharacterType>,
        letters: Array<out LetterSlot<out MediaItem>>?,
    ): LetterAdapter {
        // Uses the adapter from LetterSpans when it returns one, and otherwise builds a
        // LetterAdapter with this activity as every callback.
        return LetterSpans.createAdapter(listSource, letters, this, speechListener, queryText, hasFragmentWrapper)
            ?: LetterAdapter(
                listSource, letters, this, this, speechListener, this, this, this,
                queryText, hasFragmentWrapper,
            )
    }

    private fun setupAdapter(
        recyclerView: RecyclerView,
        letters: Array<out LetterSlot<out MediaItem>>?,
        listSource: ItemList<out CharacterType>,
    ) {
        // Fixed size lets the list skip relayout of itself when adapter contents change.
        recyclerView.setHasFixedSize(true)
        val letterAdapter = createLetterAdapter(listSource, letters)
        val speechAdapter = SearchResultAdapter(
            null,
            defaultLetters,
            this@CharacterListActivity,
            this@CharacterListActivity,
            speechListener,
            this@CharacterListActivity,
            this@CharacterListActivity,
            this@CharacterListActivity,
            queryText,
            hasFragmentWrapper,
        )
        // The speech adapter comes first, so its entries sit above the letters. View types are
        // shared and stable ids are off.
        // The alphabet card (explore-alphabet mode) sits above the list.
        val cardAdapter = AlphabetCardAdapter(this, this).also { alphabetCard = it; it.setShown(alphabetMode) }
        recyclerView.adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
                .setIsolateViewTypes(false)
                .build(),
            cardAdapter,
            speechAdapter,
            letterAdapter,
        )
        // Recording the source and both adapters here is what enables later refreshes,
        // submitLetters and applyLanguage.
        currentLetterSource = listSource
        currentLetters = letters
        primaryAdapter = letterAdapter
        secondaryAdapter = speechAdapter
    }

    private fun updateActionBarTitle(letters: Array<out LetterSlot<out MediaItem>>?) {
        setupToolbar()
        // No title is set when the language's title lookup gives the question-mark string.
        val titleResId = (AppResources.titles().lookup(getViewModel().getLanguageId()) as Number).toInt()
        if (titleResId != R.string.question_mark) {
            supportActionBar?.let { actionBar ->
                CharacterListUi.setTitle(actionBar, titleResId, letters)
            }
        }
    }


    private fun wrapLetter(item: SimpleLetter): CharacterList2<MediaItem> {
        val letter = CharacterResolver.resolveLetter(item)
        return CharacterList2(
            itemIndex = item.getIndex(),
            slotFlags = -1,
            valueContent = letter ?: item,
        )
    }

    private fun openLetterItem(
        renderedLetter: ItemHolder<MediaItem>,
        itemIndex: Int,
        itemId: Short,
        alphabetMode: Boolean,
    ) {
        // In two-pane mode the item opens in place; otherwise a new letter list opens, given the
        // intent letters unless alphabet mode is on.
        if (hasFragmentWrapper) {
            showLetterItem(renderedLetter, false)
        } else {
            LetterNavigation.openLetterList(
                this,
                itemIndex,
                if (alphabetMode) null else allLetters,
                itemId,
            )
        }
    }

    private fun openIntentItem(languageId: Short, alphabetMode: Boolean) {
        val itemIndex = readItemIndex()
        // Only a non-negative index together with a readable letter extra opens an item at launch.
        if (itemIndex >= 0) {
            val item = readIntentItem()
            if (item != null) {
                openLetterItem(item, itemIndex, languageId, alphabetMode)
            }
        }
    }

    override fun onUnicodeClicked(
        itemIndex: Short,
        langId: Short,
        unicode: String,
        title: String,
        wrapperLayoutMode: Boolean,
    ) {
        // Prefers a known letter for this index and code point, and otherwise builds a plain one
        // from the code point and title.
        val selectedLetter = CharacterResolver.findLetter(itemIndex, unicode)
            ?: SimpleLetters.create(itemIndex, unicode, title)
        LetterNavigation.openLetter(
            this,
            LetterSlot(itemIndex, selectedLetter),
            langId,
            wrapperLayoutMode,
        )
    }

    override fun onLetterClick(
        letter: LetterSlot<out MediaItem>,
        langId: Short,
        recyclerViewMode: Boolean,
    ) {
        LetterNavigation.openLetter(
            this,
            letter,
            langId,
            recyclerViewMode,
        )
    }


    fun exitScreen(finish: Boolean) {
        // With finish = false the current state is saved first; both paths then run the default
        // back handling.
        if (!finish) {
            getViewModel().saveState(this, currentState())
        }
        super.onBackPressed()
    }

    private fun refreshLetters() {
        val letters: Array<out LetterSlot<out MediaItem>>?
        if (this.alphabetMode) {
            letters = null
        } else {
            // Previously shown letters are reused. Only when there are none does resolveLetters
            // run again, and it can still give null, which selects the default list.
            letters = this.lastLetters ?: resolveLetters(getViewModel().getLanguageId())
        }
        applyLanguage(null, letters)
        // The card's visibility is updated after the list so that both match the new mode.
        alphabetCard?.setShown(alphabetMode)
    }

    private fun showLetterItem(
        renderedItem: ItemHolder<MediaItem>,
        recyclerViewMode: Boolean,
    ) {
        LetterNavigation.openLetterDetail(
            this,
            renderedItem.getContent(),
            renderedItem.getIndex(),
            recyclerViewMode,
        )
    }

    private fun readExtras(): Bundle? {
        return intent?.extras
    }

    internal fun submitLetters(entries: List<ListEntry>) {
        // Search results replace the letter list: the letter adapter gets the empty list and the
        // results go to the search adapter.
        primaryAdapter?.update(this, EmptyItemList, null)
        secondaryAdapter?.setEntries(this, entries)
    }

    private fun applyLanguage(
        language: LanguageOption?,
        letters: Array<out LetterSlot<out MediaItem>>?,
    ) {
        // Search is cleared and its text guard reset even when the early return below skips the
        // rest.
        clearSearch()
        searchCollapsed = true

        val adapter = primaryAdapter ?: return

        if (language != null) {
            // The view model gets the new language before the source and title below read it back.
            getViewModel().setLanguageId(language.languageId())
        }

        val source = resolveLetterSource(letters)

        supportActionBar?.let { bar ->
            CharacterListUi.setTitle(
                bar,
                (AppResources.titles().lookup(getViewModel().getLanguageId()) as Number).toInt(),
                letters,
            )
        }

        currentLetterSource = source
        currentLetters = letters

        adapter.update(this@CharacterListActivity, source, letters)

        // Clears any search results so that only the new letter list is shown.
        secondaryAdapter?.setEntries(this@CharacterListActivity, emptyList())
    }


    override fun onCopyText(txt: CharSequence) {
        // Copying does nothing when the list view is not set.
        characterList?.let {
            ClipboardUtils.copyText(txt, it, this, true)
        }
    }

    override fun getAdUnitId() = getString(R.string.banner_ad_unit_id_list)


    private fun resolveLetterSource(letters: Array<out LetterSlot<out MediaItem>>?): ItemList<out CharacterType> {
        // Unlike buildLetterSource, a non-null but empty array still becomes a letter list here;
        // only null falls back to the default list.
        if (letters != null) {
            val listSource = createLetterSource(letters)
            if (listSource != null) return listSource
        }
        return CharacterResolver.defaultItemList(getViewModel().getLanguageId(), -1)
    }
}
