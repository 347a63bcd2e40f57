/*
 * Holds the state of a law reader screen: dossiers of law documents stored in an AppSearch index,
 * the loaded documents with their tables of contents, and per-law counts of open articles and
 * chapters. A law with a positive count in either map is subscribed (anySubs). Each newly counted
 * law gets a document load, document data and tables are kept in memory only for subscribed laws,
 * and they are pruned once a law's counts fall to zero. A table moves from the index or a remote
 * fetch into tocsByBwbId, then into docSections, and from there into the flows the views read
 * (tocTrees, tocs, loadStates). Dossier and title edits are written through the repository and
 * followed by queryDossiers, which republishes dossierList.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import android.util.Log
import androidx.appsearch.app.AppSearchBatchResult
import androidx.appsearch.app.SearchResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier
import nl.zalvonor.wetten.model.toc.DbToc

/**
 * Every background job runs in viewModelScope, so all of them end when the view model is cleared.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class WettenViewModel(app: Application) : TtsViewModel(app) {

    /**
     * The seed dossier, handed to the repository at construction and to queryOrInitDossiers; it
     * must be declared above repository, since properties initialise in declaration order.
     */
    private val defaultDossiers = listOf(
        LawDossier(
            "Strafrecht", null, 0,
            listOf(
                createLawDoc("BWBR0001854", "Wetboek van Strafrecht"),
                createLawDoc("BWBR0001903", "Wetboek van Strafvordering"),
                createLawDoc("BWBR0001941", "Opiumwet"),
                createLawDoc("BWBR0006622", "Wegenverkeerswet 1"),
                createLawDoc("BWBR0006622", "Wegenverkeerswet 2"),
                createLawDoc("BWBR0008804", "Wet Wapens en Munitie"),
            ), null, 0x16, null // a new id, position 0, namespace "zalvonor"
        )
    )
    /**
     * Each seeded document starts with two empty lists, the same form findDoc gives a law it looks
     * up by id.
     */
    private fun createLawDoc(id: String, title: String): LawDoc = LawDossierUtils.createDoc(id, title, emptyList(), emptyList())

    /** Stores the dossier under its new title (the index has no rename). */
    private suspend fun renameDossier(id: String, title: String) {
        // Looks the dossier up in the last published list, so nothing is stored while the list is
        // null or no longer holds the id; the stored copy keeps id, position, documents and
        // namespace.
        dossierList.value?.firstOrNull { it.id == id }?.let { repository.addDossier(it.copy(title, it.id, it.position, it.docs, it.namespace)) }
    }

    /** Stores every dossier that holds the document with the document's new title. */
    private suspend fun renameDoc(docId: String, title: String) {
        // A document can sit in several dossiers; each dossier that lists docId is stored again
        // with the renamed document, and a dossier with null docs is passed over.
        dossierList.value.orEmpty().filter { dossier -> dossier.docs.orEmpty().any { it.id == docId } }
            .forEach { repository.addDossier(LawDossierUtils.renameDoc(it, docId, title)) }
    }

    /**
     * One repository object serves both dossiers and toc entries.
     */
    internal val repository = NoteAppSearchManager(getApplication(), viewModelScope, defaultDossiers)
    internal val bwbRepository = BwbRepository.obtain(app)

    /**
     * The same flow object as bwbRepository's, so the increment and decrement methods below change
     * the counts the repository holds.
     */
    private val articleCounts: MutableStateFlow<Map<String, Int>> = bwbRepository.articleCounts

    /**
     * Kept like articleCounts; a law counted here but not there is still subscribed.
     */
    private val chapterCounts: MutableStateFlow<Map<String, Int>> = bwbRepository.chapterCounts

    /**
     * Null until the first query finishes; queryDossiers and queryOrInitDossiers replace the whole
     * list after each repository read.
     */
    private val dossierList: MutableStateFlow<List<DossierItem>?> = MutableStateFlow(null)

    /**
     * True at first, and afterwards true only when the repository reports it is initialised and
     * the dossier list is null or empty; it is computed only once something collects it.
     */
    val showDossierHelp: StateFlow<Boolean> = combine(
        repository.initializedState(),
        dossierList
    ) { ready, dossiers -> ready && dossiers.isNullOrEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = true
        )

    /**
     * Messages of failed dossier writes (formatFailure); with no replay, a message emitted while
     * nothing collects is lost.
     */
    private val errorMessages = MutableSharedFlow<String>()
    val errorEvents: Flow<String> = errorMessages

    /**
     * Mirrors the stored preference, reading false until the first preference value arrives.
     */
    val dossierHelpHidden: StateFlow<Boolean> =
        getRepository().rawPreferencesFlow
            .mapLatest { preferences -> preferences.dossierHelpHidden }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )

    // Group 1 is the position of a toc entry within its document.
    private val tocIdPattern = Regex("^[^.]*\\.([\\d]+)\\.")

    /**
     * Every table fetched by a refresh pass, subscribed or not; fetchTocsIfNotKnown reads it to
     * skip laws whose table is already here.
     */
    val tocsByDoc: MutableStateFlow<Map<String, List<DbToc>>> = MutableStateFlow(emptyMap())

    /**
     * A law id is in the set when its article or chapter count is above zero: articles {A=2},
     * chapters {B=0} gives {A}.
     */
    val anySubs: StateFlow<Set<String>> = combine(articleCounts, chapterCounts) { articles, chapters ->
        removeDocDuplicates(articles) + removeDocDuplicates(chapters)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptySet()
    )

    val docDetails = MutableStateFlow<Map<String, DocInfo>>(emptyMap())
    /**
     * Table state per law that the views build on; the tocsByBwbId collector,
     * loadTocFromCacheOrRemote and setTocsByDocRaw merge entries into it key by key rather than
     * replacing the map.
     */
    val docSections = MutableStateFlow<Map<String, TocResult>>(emptyMap())

    /**
     * Keeps only the subscribed laws of docSections, each turned into a display load state.
     */
    val tocTrees: StateFlow<Map<String, TocLoadState<DbToc>>> =
        combine(
            docSections,
            anySubs
        ) { sections, subs ->
            sections.filterKeys { it in subs }.mapValues { (_, section) -> section.toTocLoadState() }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap()
        )

    /** The loaded tables of contents by BWB id, as the document view looks elements up in them. */
    val loadStates: StateFlow<Map<String, LawLoadState>> = docSections
        .map { sections ->
            sections.mapValues { (bwbId, section) ->
                when (section) {
                    is TocResult.Loaded -> LawLoadState.Loaded(
                        bwbId,
                        section.byAnchor,
                        section.tocs.withIndex().associate { (index, toc) -> tocAnchor(toc) to index }
                    )
                    is TocResult.Failed -> LawLoadState.Failed(bwbId)
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap()
        )

    private val statusText = MutableStateFlow("")

    /**
     * A single slot that drops the oldest value, so emit never suspends and only the newest
     * unhandled rename is kept.
     */
    private val dossierTitleChanges = MutableSharedFlow<Pair<String, String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val docTitleChanges = MutableSharedFlow<Pair<String, String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val searchTerm = MutableStateFlow("")

    /**
     * Laws whose tables fetchTocsIfNotKnown asked for; a refresh pass removes the whole set it was
     * given when it ends.
     */
    val loadingBwbIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Elapsed-realtime time of the last table request per law, written and read only by
     * fetchTocsIfNotKnown.
     */
    private val lastRefresh = HashMap<String, Long>()
    /**
     * Laws still waiting for a table; an id leaves only when a fetch yields a table, so the others
     * are retried by the 30 s loop in init.
     */
    private val tocLoadingIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Applied to the id after the document prefix: it must begin with digits and a dot, as addTocs
     * writes them.
     */
    private val numberingPattern = Regex("^[\\d]+\\.")

    /**
     * Calling queryDossiers here starts the first dossier read during construction; the list
     * arrives later through dossierList, and a null list is shown as empty.
     */
    val tocsState: StateFlow<DossierListState> = queryDossiers()
        .map { dossiers -> DossierListState(dossiers.orEmpty()) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = DossierListState(emptyList())
        )

    /** The law documents of the dossiers, by BWB id (the TOC pane's title). */
    val docs: StateFlow<LawDocs> = tocsState
        .map { state -> LawDocs(state.dossiers.flatMap { it.docs.orEmpty() }.associateBy { it.id }) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = LawDocs(emptyMap())
        )

    /** The dossiers by id, for the BWB-id search dialog. */
    val dossierIndex: StateFlow<DossierIndex> = tocsState
        .map { state -> DossierIndex(state.dossiers) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = DossierIndex(emptyList())
        )

    /**
     * Fetched document data of subscribed laws only (setDocData); each new key makes the collector
     * in init load that law's table.
     */
    private val docDataByBwbId: MutableStateFlow<Map<String, DocFetchResult.Success>> = MutableStateFlow(emptyMap())

    /**
     * In-memory tables of subscribed laws only; the collector in init rebuilds docSections from it
     * on each change.
     */
    internal val tocsByBwbId = MutableStateFlow<Map<String, List<DbToc>>>(emptyMap())

    /**
     * Load state per law id, set by loadDocInBg before and after each load.
     */
    val docLoadState = MutableStateFlow<Map<String, DocState>>(emptyMap())

    /** The tables of contents as the TOC pane shows them, by BWB id (TocContentKt). */
    val tocs: StateFlow<Map<String, TocLoadState<TocItem2.ItmToc>>> =
        combine(tocTrees, anySubs, docLoadState) { trees, subs, loads ->
            // A subscribed law without a table yet is loading, unless its document failed to load.
            val pending = subs.filter { it !in trees }.associateWith<String, TocLoadState<TocItem2.ItmToc>> { id ->
                if (loads[id] is DocState.Error) TocLoadState.NullToc(id) else TocLoadState.LoadingToc(id)
            }
            // Example: subs {A,B} with a tree only for A puts B in pending as LoadingToc, or as
            // NullToc when B's document ended in Error.
            TocForDisplay().buildDisplayMap(trees, subs) + pending
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap()
        )

    /** The TOC filter text last typed per law, by BWB id. */
    val filterTexts = MutableStateFlow<Map<String, String>>(emptyMap())

    fun setFilterText(bwbid: String, text: String) {
        // Replaces only this law's entry; other laws keep their text.
        filterTexts.value += bwbid to text
    }

    /**
     * The same single-slot buffer as the title flows, so performSearchPls never suspends on emit.
     */
    private val searchRequests = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Holds the newest search state, a pending marker or an answer.
     */
    private val searchResultState = MutableStateFlow<SearchState?>(null)

    // Marks a debounced query as pending, then publishes its response.
    val searchRequestResponse: StateFlow<SearchState?> = searchRequests
        .debounce(1000L)
        .onEach { query ->
            searchResultState.value = SearchPending(query, SystemClock.elapsedRealtime())
        }
        .let { queries -> TocFetchFlow(queries, this) }
        .onEach { response ->
            searchResultState.value = response
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    init {
        viewModelScope.launch {
            // A rename is written only after 1 s with no newer title; collectLatest cancels an
            // unfinished write when another arrives, and queryDossiers then republishes the list.
            dossierTitleChanges.debounce(1000L).collectLatest { (id, title) ->
                renameDossier(id, title)
                queryDossiers()
            }
        }
        viewModelScope.launch {
            // Waits for 500 ms of quiet, so several laws queued together are fetched in one pass.
            tocLoadingIds.debounce(500L).collect { ids ->
                if (ids.isNotEmpty()) {
                    refreshTableOfContentsData(ids)
                }
            }
        }
        viewModelScope.launch {
            // Periodically retry the tables of contents that are still pending.
            while (isActive) {
                // Every 30 s the ids still in tocLoadingIds, such as laws whose remote fetch gave
                // nothing, go through another pass.
                delay(30_000L)
                val docIds = tocLoadingIds.value
                if (docIds.isNotEmpty()) {
                    refreshTableOfContentsData(docIds)
                }
            }
        }
        viewModelScope.launch {
            // Same debounce for document titles; renameDoc writes each dossier that holds the
            // document.
            docTitleChanges.debounce(1000L).collectLatest { (id, title) ->
                renameDoc(id, title)
                queryDossiers()
            }
        }
        viewModelScope.launch {
            // Laws that already have a docSections entry are skipped; collectLatest restarts the
            // loop on every change, cancelling a table load in progress except for its
            // NonCancellable part.
            docDataByBwbId.collectLatest { data ->
                for (bwbId in data.keys) {
                    if (!docSections.value.containsKey(bwbId)) {
                        loadTocFromCacheOrRemote(bwbId)
                    }
                }
            }
        }
        viewModelScope.launch {
            // Rebuilds the entry of each law in the map, so anchors and bookmarks follow the
            // newest table; entries of laws no longer in the map stay in docSections.
            tocsByBwbId.collectLatest { tocs ->
                docSections.value += tocs.mapValues { (bwbId, list) -> buildTocLoadedState(list, bwbId) }
            }
        }
        viewModelScope.launch {
            // When a law's counts fall to zero it leaves anySubs, and its document data and table
            // are dropped.
            anySubs.collectLatest { ids ->
                dropUnsubscribed(ids)
            }
        }
        viewModelScope.launch {
            // Each change of counts starts a load for laws that are counted but have no load state
            // yet.
            articleCounts.collect { counts ->
                for (bwbId in missingDocIds(counts, docLoadState.value)) {
                    loadDocInBg(bwbId)
                }
            }
        }
        viewModelScope.launch {
            // Same as for articles, so a law counted only by chapters is loaded too.
            chapterCounts.collect { counts ->
                for (bwbId in missingDocIds(counts, docLoadState.value)) {
                    loadDocInBg(bwbId)
                }
            }
        }
    }

    /**
     * Reads the position from an id made by addTocs: "BWBR0001854.3.art5" matches "BWBR0001854.3."
     * and gives 3; an id of another form gives -1, which sorts first.
     */
    private fun tocPosition(id: String): Int {
        return tocIdPattern.find(id)?.groupValues?.get(1)?.toInt() ?: -1
    }

    /**
     * A table of exactly one entry, with an empty label and ".000." in its id, is treated as
     * having no entries.
     */
    private fun isPlaceholderToc(toc: List<DbToc>): Boolean {
        if (toc.size == 1) {
            val first = toc.first()
            if (first.label == "" && first.id.contains(".000.")) {
                return true
            }
        }
        return false
    }

    /**
     * A Loading state counts as running for 60 s after it started; one started 70 s ago gives
     * false and may be restarted.
     */
    private fun isLoadingRecently(state: DocState): Boolean {
        return state is DocState.Loading && SystemClock.elapsedRealtime() - 60000 < state.startedAt
    }

    /**
     * Gives a state at once and loads in the background; a loaded law, or one loading for under 60
     * s, is returned as it is without a new load.
     */
    fun loadDocInBg(id: String): DocState {
        val known = docLoadState.value[id]
        if (known != null && (known is DocState.Loaded || isLoadingRecently(known))) {
            return known
        }
        val loading = DocState.Loading(id)
        // Published before the coroutine starts, so a second call right after finds this state and
        // starts no second load.
        docLoadState.value += id to loading
        viewModelScope.launch {
            val newState = getDocContent(id)
            docLoadState.value += id to newState
            if (newState is DocState.Loaded) {
                // After a successful load the table is read from the index; null, when no valid
                // table is stored, leaves the table to the docDataByBwbId path.
                val tocs = queryTocForBwbid(id)
                if (tocs != null) {
                    setTocsData(id, tocs)
                }
            }
        }
        // Usually still the Loading state, since the launched coroutine has not run yet.
        return docLoadState.value[id] ?: loading
    }

    /** Loads the document [id] and gives its state; a loaded document's data is kept (setDocData). */
    internal suspend fun getDocContent(id: String): DocState = when (val result = bwbRepository.loadDoc(id)) {
        is DocFetchResult.Failure -> DocState.Error(result.id, result.message)
        is DocFetchResult.Success -> {
            // The data is kept only if the law is subscribed at this moment.
            setDocData(result)
            result.state
        }
    }

    /** Logs a failure of the law reader's background work. */
    internal fun logError(message: String) {
        Log.e("BEWetten", message)
    }

    /**
     * Gets one law's table: an in-memory table first, else the document is loaded and its table
     * read from the index, else built by DocTocLoader; a failed document load gives Failed.
     */
    private suspend fun loadTocFromCacheOrRemote(bwbId: String) {
        var attempts = 0
        // Give a running document load a moment to finish.
        while (docLoadState.value[bwbId] is DocState.Loading && attempts < 10) {
            attempts++
            delay(100L)
        }
        val read: TocResult = tocsByBwbId.value[bwbId]?.let { buildTocLoadedState(it, bwbId) }
            ?: when (val result = bwbRepository.loadDoc(bwbId)) {
                is DocFetchResult.Success -> {
                    setDocData(result)
                    // Runs in NonCancellable, so a restart of the docDataByBwbId collector cannot
                    // cut the table build off midway.
                    queryTocForBwbid(bwbId)?.let { buildTocLoadedState(it, bwbId) }
                        ?: withContext(NonCancellable) { DocTocLoader(this@WettenViewModel, result, bwbId)() }
                }
                is DocFetchResult.Failure -> TocResult.Failed(bwbId)
            }
        // The final state updates run on the main thread.
        withContext(Dispatchers.Main) {
            // A table that came in meanwhile (loaded, perhaps marked: setTocsByDocRaw) is kept.
            val toc = tocsByBwbId.value[bwbId]?.let { buildTocLoadedState(it, bwbId) } ?: read
            LoadTocFromCache(this@WettenViewModel, bwbId, toc)()
            // The marks (setTocsByDocRaw) are written into the law's toc list.
            if (toc is TocResult.Loaded) setTocsData(bwbId, toc.tocs)
        }
    }

    /**
     * Lists only entries with a non-zero bookmarkColor, keyed by anchor; 0 means no mark.
     */
    private fun bookmarksByAnchor(anchored: List<Pair<String, DbToc>>): Map<String, Int> {
        return anchored.mapNotNull { (anchor, toc) ->
            if (toc.bookmarkColor == 0) null else anchor to toc.bookmarkColor
        }.toMap()
    }

    /**
     * Sorts by position, then validates; null means the stored table is not usable.
     */
    private fun sortToc(toc: List<DbToc>, docId: String): List<DbToc>? {
        return removeDocPrefix(toc.sortedWith(compareBy { tocPosition(it.id) }), docId)
    }

    /**
     * Returns the table as it is when every id has the form prefix, digits, dot; an empty list for
     * a placeholder table; null for an empty table or at the first id that does not fit. For a law
     * "A.B" the prefix is "A`B.": "A`B.4.art2" fits, "A`B.x" does not.
     */
    private fun removeDocPrefix(toc: List<DbToc>, docId: String): List<DbToc>? {
        if (isPlaceholderToc(toc)) {
            return emptyList()
        }
        if (toc.isEmpty()) {
            return null
        }
        toc.forEachIndexed { index, t ->
            val tocPrefix = docId.replace('.', '`') + "."
            if (!t.id.startsWith(tocPrefix) || !numberingPattern.containsMatchIn(t.id.removePrefix(tocPrefix))) {
                Log.e(
                    "BEWetten",
                    "$index. Unexpected id '${t.id}' did not start with '$tocPrefix$index.' ; bookmark=${t.bookmarkColor}"
                )
                return null
            }
        }
        return toc
    }

    fun updateStatusText(bwbId: String, txt: String) {
        statusText.value = txt
    }

    /**
     * Entries of other laws are dropped by tocList; a list of one entry needs no sorting.
     */
    private fun sortedTocList(docs: List<SearchResult>, bwbId: String): List<DbToc> {
        val tocs = tocList(docs, bwbId)
        if (tocs.size > 1) {
            tocs.sortWith(compareBy { tocPosition(it.id) })
        }
        return tocs
    }

    /**
     * Only documents in the "toc" namespace become DbToc; others are logged and skipped, and with
     * a bwbId given, entries of other laws are skipped too.
     */
    private fun tocList(docs: List<SearchResult>, bwbId: String? = null): MutableList<DbToc> {
        val tocs = ArrayDeque<DbToc>(docs.size)
        for (res in docs) {
            val toc = if (res.genericDocument.namespace == "toc") {
                val found = res.genericDocument.toDocumentClass(DbToc::class.java)
                if (bwbId == null || bwbId == found.docId) found else null
            } else {
                Log.e("BEWetten", "Unexpected namespace: ${res.genericDocument.namespace} != toc")
                null
            }
            if (toc != null) {
                tocs.add(toc)
            }
        }
        return tocs
    }

    /**
     * Emits from a coroutine; with the single-slot buffer and the 1 s debounce, a quick second
     * query replaces the first.
     */
    fun performSearchPls(q: String) {
        viewModelScope.launch {
            searchRequests.emit(q)
        }
    }

    /**
     * Writes the dossier, reports a failed write as a message (with "Geen titel" for a null title)
     * and re-reads the list whether or not the write failed.
     */
    suspend fun putDossier(document: LawDossier) {
        val result = repository.addDossier(document)
        if (!result.isSuccess) {
            errorMessages.emit(formatFailure(document.title ?: "Geen titel", result))
        }
        queryDossiers()
    }

    /**
     * Stores one law's table in the index and re-reads the dossier list.
     */
    internal suspend fun putTocInDb(
        docId: String,
        tocList: List<DbToc>
    ) {
        repository.putToc(docId, tocList)
        queryDossiers()
    }

    /**
     * Stores several tables in one repository call, then re-reads the dossier list.
     */
    internal suspend fun putTocs(docTocs: List<Pair<String, List<DbToc>>>) {
        repository.putTocs(docTocs)
        queryDossiers()
    }

    /**
     * Hides the dossier help, stored in the preferences.
     */
    fun acknowledgeDossierHelp() {
        acknowledgeDossierHelp(true)
    }

    /** The settings overlay's switch "hideDossierHelp": [hidden] hides the dossier help (stored). */
    fun setHelpEnabled(hidden: Boolean) {
        acknowledgeDossierHelp(hidden)
    }

    /** The stored settings as the law settings overlay and its colour dialog read them. */
    val settingsFlow: StateFlow<SettingsState> get() = getPrefs()

    /**
     * Returns the flow at once; the new list lands in it later, when the launched query finishes.
     */
    private fun queryDossiers(): StateFlow<List<DossierItem>?> {
        viewModelScope.launch {
            dossierList.value = LawDossierUtils.toDossierList(repository.queryDossiers())
        }
        return dossierList
    }

    private fun acknowledgeDossierHelp(hidden: Boolean) {
        viewModelScope.launch {
            setDossierHelpHidden(getRepository(), hidden)
        }
    }

    /**
     * Like queryDossiers, but the repository is handed defaultDossiers for initialising the index.
     */
    fun queryOrInitDossiers(): StateFlow<List<DossierItem>?> {
        viewModelScope.launch {
            dossierList.value = LawDossierUtils.toDossierList(repository.queryOrInitializeDossiers(defaultDossiers))
        }
        return dossierList
    }

    fun addDossier(note: LawDossier) {
        viewModelScope.launch {
            putDossier(note)
        }
    }

    /**
     * Runs on the IO dispatcher; null when the index holds no valid table for the law, empty for a
     * placeholder table.
     */
    private suspend fun queryTocForBwbid(bwbid: String): List<DbToc>? {
        return withContext(Dispatchers.IO) {
            val results = repository.queryTocForDoc(bwbid)
            removeDocPrefix(sortedTocList(results, bwbid), bwbid)
        }
    }

    /**
     * A null id is ignored; adding 1 to an absent count gives 1, which puts the law into anySubs.
     */
    fun incrementChapterCount(bwbId: String?) {
        if (bwbId != null) {
            val current = chapterCounts.value[bwbId] ?: 0
            chapterCounts.value += (bwbId to current + 1)
        }
    }

    /**
     * One fetch pass: tables from the index first, remote fetches for the rest, then both kept in
     * state and the remote ones stored in the index.
     */
    internal suspend fun refreshTableOfContentsData(bwbIds: Set<String>) {
        val (fetched, fetchedRemote) = fetchTocsFromDbOrRemote(bwbIds)
        // A law whose table came in meanwhile (loaded, perhaps marked: setTocsByDocRaw) keeps that table.
        val toFetch = fetchedRemote.map { (id, list) -> id to (tocsByBwbId.value[id] ?: list) }
        // A law leaves tocLoadingIds only when the index or a remote fetch gave it a table; a law
        // with no result stays for the periodic retry.
        val fetchedKeys = fetched.keys
        val fetchKeys = toFetch.mapTo(HashSet(toFetch.size)) { it.first }
        tocLoadingIds.value -= (fetchedKeys + fetchKeys)

        if (toFetch.isNotEmpty()) {
            // State update and index write run NonCancellable, so a cancelled caller cannot leave
            // a table kept in memory but not stored.
            withContext(NonCancellable) {
                storeTocs(toFetch)
                putTocs(toFetch)
            }
        }

        // Both were put in state where they were got (storeTocs); putting the stored ones again after the remote
        // fetches would drop a mark set meanwhile (setTocsByDocRaw).
        loadingBwbIds.value -= bwbIds
    }

    /**
     * Same as incrementChapterCount, applied to article counts.
     */
    fun incrementArticleCount(bwbId: String?) {
        if (bwbId != null) {
            val current = articleCounts.value[bwbId] ?: 0
            articleCounts.value += (bwbId to current + 1)
        }
    }

    /**
     * Removes the dossier, reports a failure with the dossier id, and re-reads the list either
     * way.
     */
    suspend fun removeDossier(id: String) {
        val result = repository.removeDossier(id)
        if (!result.isSuccess) {
            errorMessages.emit(formatFailure(id, result))
        }
        queryDossiers()
    }

    /**
     * A document that finishes loading after its counts fell to zero is not kept.
     */
    internal fun setDocData(docData: DocFetchResult.Success) {
        if (anySubs.value.contains(docData.id)) {
            docDataByBwbId.value += docData.id to docData
        }
    }

    /**
     * Null when the dossier has no documents; otherwise the job that stores the dossier without
     * any document of doc's id.
     */
    fun removeDocFromDossier(dos: LawDossier, doc: LawDoc): Job? {
        val docs = dos.docs
        return if (docs != null && docs.isNotEmpty()) {
            viewModelScope.launch {
                putDossier(dos.copy(dos.title, dos.id, dos.position, docs.filterNot { it.id == doc.id }, dos.namespace))
            }
        } else {
            null
        }
    }

    /**
     * Removes [doc] from [dossier] once the undo snackbar's time is over (RemoveDocFromDossier waits
     * 3.5 s): cancelling the returned job keeps the document.
     */
    fun removeFromDossier(dossier: LawDossier, doc: LawDoc): Job =
        viewModelScope.launch { RemoveDocFromDossier(dossier.docs.orEmpty(), dossier, this@WettenViewModel, doc, Ref.ObjectRef())() }

    /**
     * Tables of unsubscribed laws are not kept in tocsByBwbId.
     */
    internal fun setTocsData(docId: String, toc: List<DbToc>) {
        if (anySubs.value.contains(docId)) {
            tocsByBwbId.value += docId to toc
        }
    }

    /**
     * The defaults read the current maps; stale keys are taken from docData only, and each is
     * removed from both maps.
     */
    internal fun dropUnsubscribed(
        ids: Set<String>,
        docData: Map<String, DocFetchResult.Success> = docDataByBwbId.value,
        tocs: Map<String, List<DbToc>> = tocsByBwbId.value
    ) {
        val stale = ArrayDeque<String>(docData.size)
        for ((key, _) in docData) {
            if (!ids.contains(key)) {
                stale.add(key)
            }
        }
        docDataByBwbId.value = docData - stale
        tocsByBwbId.value = tocs - stale
    }

    fun onPageSelected(page: Int) {
        // Intentionally empty.
    }

    /**
     * Only subscribed laws reach tocsByBwbId; with none, the flow is not written, so its
     * collectors see no new value.
     */
    private fun putTocsToState(updatedDocs: List<Pair<String, List<DbToc>>>) {
        val subscribed = anySubs.value
        val filtered = updatedDocs.filter { subscribed.contains(it.first) }
        if (filtered.isNotEmpty()) {
            tocsByBwbId.value += filtered
        }
    }

    /**
     * Same filter for tables given as a map.
     */
    private fun putTocsToState(updatedDocs: Map<String, List<DbToc>>) {
        val subscribed = anySubs.value
        val filtered = updatedDocs.filterKeys { subscribed.contains(it) }
        if (filtered.isNotEmpty()) {
            tocsByBwbId.value += filtered
        }
    }

    /**
     * Replaces the entry at toc's position with toc, relying on positions equal to list indices
     * after sorting; position -1 or beyond the end gives null, e.g. position 7 in a list of 5.
     */
    fun List<DbToc>.filterPositions(toc: DbToc): List<DbToc>? {
        val tocPosition = tocPosition(toc.id)
        return if (tocPosition >= 0 && tocPosition < size) {
            mapIndexed { index, it ->
                if (index == tocPosition) toc else it
            }
        } else {
            null
        }
    }

    /**
     * Drops earlier copies of doc and repeated ids, and puts doc before `before`, or at the end
     * when before is null or not found. [A,B,C] with D before B gives [A,D,B,C]; with A and no
     * before gives [B,C,A].
     */
    fun addToDossier(dos: LawDossier, doc: LawDoc, before: LawDoc?) {
        val list = dos.docs
        val newDocs: List<LawDoc> = if (list == null) {
            listOf(doc)
        } else {
            val hashSet = HashSet<String>(list.size)
            val result = ArrayDeque<LawDoc>(list.size + 1)
            var added = false
            for (it in list) {
                if (it.id != doc.id && hashSet.add(it.id)) {
                    if (before?.id == it.id) {
                        result.add(doc)
                        added = true
                    }
                    result.add(it)
                }
            }
            if (!added) {
                result.add(doc)
            }
            result
        }
        viewModelScope.launch {
            putDossier(dos.copy(dos.title, dos.id, dos.position, newDocs, dos.namespace))
        }
    }

    /** Opens a law found by the BWB-id dialog: it joins the dossier (before [before], else at the end). */
    fun openDocument(dossier: LawDossier, doc: LawDoc, before: LawDoc?) {
        addToDossier(dossier, doc, before)
    }

    /**
     * The law with BWB id [bwbId], downloaded from the law server (or read from its cache) and titled
     * with its citeertitel; null when the server does not have it.
     */
    suspend fun findDoc(bwbId: String): LawDoc? {
        // A blank id gives null without a request.
        if (bwbId.isBlank()) return null
        return when (val result = bwbRepository.getDocContent(bwbId)) {
            is DocContentResult.Loaded -> LawDossierUtils.createDoc(
                bwbId, result.doc.extractWetgeving().citeertitel?.nodeText() ?: bwbId, emptyList(), emptyList()
            )
            is DocContentResult.Failed -> null
        }
    }

    /**
     * Copies the preferences with only the help flag changed.
     */
    private suspend fun setDossierHelpHidden(repository: SettingsRepository, value: Boolean) {
        repository.editPreferences {
            it.copy(dossierHelpHidden = value)
        }
    }

    /**
     * Subtracts 1; at zero or below the key is removed, so a count of 1 removes the law and may
     * drop it from anySubs.
     */
    fun decrementArticleCount(bwbId: String?) {
        if (bwbId != null) {
            val current = articleCounts.value[bwbId] ?: 0
            val updated = current - 1
            if (updated <= 0) {
                articleCounts.value -= bwbId
            } else {
                articleCounts.value += (bwbId to updated)
            }
        }
    }

    /**
     * The system asks for memory back: from TRIM_MEMORY_RUNNING_LOW on, the repository's decoded documents and
     * search summaries are dropped (they reload from the cache files), and so are the fetched document data of
     * laws that are not loading.
     */
    fun trimMemory(level: Int) {
        // Below the threshold nothing happens; clearing docDataByBwbId makes its collector run
        // with an empty map, which starts no table load.
        if (level < android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) return
        bwbRepository.trimMemory()
        docDataByBwbId.value = emptyMap()
    }

    /**
     * page is copied into the entry's bookmarkColor (the argument after range), so 0 clears the
     * mark; the entry is then replaced at its position, stored, kept in memory and merged into
     * docSections.
     */
    fun setTocsByDocRaw(toc: DbToc, page: Int) {
        viewModelScope.launch {
            val updated = toc.copy(toc.id, toc.docId, toc.depth, toc.label, toc.tag, toc.nr, toc.sublabel, toc.parentId, toc.range, page, toc.namespace)
            // A table built on first load is only in docSections until it is read back from the index.
            val tocs = (tocsByBwbId.value[toc.docId] ?: (docSections.value[toc.docId] as? TocResult.Loaded)?.tocs)?.filterPositions(updated) ?: return@launch
            // Stored in the index first, so the mark outlives the in-memory state.
            putTocInDb(toc.docId, tocs)
            // Kept in memory too, or the next rebuild of docSections from tocsByBwbId drops the mark.
            setTocsData(toc.docId, tocs)
            // Without a Loaded entry in docSections, e.g. after a failed load, only the index and
            // tocsByBwbId get the mark.
            val loaded = docSections.value[toc.docId] as? TocResult.Loaded ?: return@launch
            docSections.value += toc.docId to withBookmark(tocs, loaded, page, updated)
        }
    }

    /**
     * Same as decrementArticleCount, applied to chapter counts.
     */
    fun decrementChapterCount(bwbId: String?) {
        if (bwbId != null) {
            val current = chapterCounts.value[bwbId] ?: 0
            val updated = current - 1
            if (updated <= 0) {
                chapterCounts.value -= bwbId
            } else {
                chapterCounts.value += (bwbId to updated)
            }
        }
    }

    /**
     * Flattens a node tree into numbered DbToc entries, with dots in the law id replaced by
     * backticks in the prefix.
     */
    internal fun tocsWithNumbers(toc: List<TocNode>, docUrl: String): List<DbToc> {
        // The capacity is only a starting size; the list grows as needed.
        val tocs = ArrayDeque<DbToc>(toc.size * 5 + 5)
        addTocs(toc, docUrl.replace('.', '`'), docUrl, tocs)
        return tocs
    }

    /**
     * Ids with a positive count and no entry in known: counts {A=1,B=0,C=2} with known {C} give
     * {A}.
     */
    internal fun missingDocIds(counts: Map<String, Int>, known: Map<String, *>): Set<String> {
        val out = HashSet<String>(counts.size)
        for ((docId, cnt) in counts) {
            if (cnt > 0 && known[docId] == null) {
                out.add(docId)
            }
        }
        return out
    }

    /**
     * Keys each entry by its anchor, and its non-zero bookmark by the same anchor.
     */
    internal fun buildTocLoadedState(toc: List<DbToc>, bwbid: String): TocResult.Loaded {
        val anchored = toc.map { tocAnchor(it) to it }
        val bookmarks = bookmarksByAnchor(anchored)
        return TocResult.Loaded(bwbid, toc, bookmarks, anchored.toMap())
    }

    /**
     * Blank titles are ignored; the rename itself waits for the debounce in init.
     */
    fun docTitleChanged(doc: LawDoc, title: String) {
        if (!title.isBlank()) {
            viewModelScope.launch {
                docTitleChanges.emit(doc.id to title)
            }
        }
    }

    /**
     * Swaps in the new table and sets the one changed entry's anchor and bookmark, keeping all
     * other anchors.
     */
    internal fun withBookmark(
        toc: List<DbToc>,
        loaded: TocResult.Loaded,
        bookmark: Int,
        changed: DbToc
    ): TocResult.Loaded {
        val anchor = tocAnchor(changed)
        return loaded.copy(
            tocs = toc,
            bookmarks = loaded.bookmarks + (anchor to bookmark),
            byAnchor = loaded.byAnchor + (anchor to changed)
        )
    }

    /**
     * Blank titles are ignored; the rename itself waits for the debounce in init.
     */
    fun dossierTitleChanged(dossier: LawDossier, title: String) {
        if (!title.isBlank()) {
            viewModelScope.launch {
                dossierTitleChanges.emit(dossier.id to title)
            }
        }
    }

    private fun isBefore(time: Long, limit: Long): Boolean {
        return time < limit
    }

    /**
     * All tables go to tocsByDoc, only subscribed ones to tocsByBwbId.
     */
    internal fun storeTocs(updatedDocs: List<Pair<String, List<DbToc>>>) {
        tocsByDoc.value += updatedDocs
        putTocsToState(updatedDocs)
    }

    private fun storeTocs(updatedDocs: Map<String, List<DbToc>>) {
        tocsByDoc.value += updatedDocs
        putTocsToState(updatedDocs)
    }

    /**
     * Joins the failure messages with ", ": failures "a" and "b" give "Fout bij wijzigen 'X': a,
     * b"; a null message adds an empty part.
     */
    private fun formatFailure(
        text: String,
        it: AppSearchBatchResult<String, Void>
    ) = "Fout bij wijzigen '$text': ${
        it.failures.values.joinToString { failure -> failure.errorMessage.orEmpty() }
    }"

    /**
     * Gives the tables found in the index and those fetched remotely, the latter still to be
     * stored.
     */
    private suspend fun fetchTocsFromDbOrRemote(set: Set<String>)
            : Pair<Map<String, List<DbToc>>, List<Pair<String, List<DbToc>>>> {
        val toFetch = HashSet(set)
        return withContext(Dispatchers.IO) {
            // One index query for all ids; entries are grouped per law, sorted and validated, and
            // a law whose stored table fails validation stays in toFetch and is fetched remotely.
            val fetched = tocList(repository.queryTocForDoc(toFetch))
                .groupBy { it.docId }
                .mapNotNull { (docId, list) ->
                    sortToc(list, docId)?.let { docId to it }
                }.toMap()
            storeTocs(fetched)
            toFetch.removeAll(fetched.keys)

            // Remote fetches run in parallel and are awaited together; a null result is left out
            // of sorted, so that law stays pending.
            val remote = toFetch.map { docId ->
                async {
                    FetchTocFromInternet(this@WettenViewModel, docId)()
                }
            }.awaitAll()

            // Each remote tree is numbered by tocsWithNumbers under the law id the fetch returned.
            val sorted = remote.mapNotNull { result ->
                result?.first?.let { docId -> docId to tocsWithNumbers(result.second, docId) }
            }
            Pair(fetched, sorted)
        }
    }

    /**
     * Queues dossier documents with no table in tocsByDoc, not already loading, and passing the
     * lastRefresh check against 30 s before now; they are marked loading at once and reach the
     * debounced collector through tocLoadingIds.
     */
    fun fetchTocsIfNotKnown(dossier: LawDossier) {
        val currentTime = SystemClock.elapsedRealtime()
        val docsToFetch = dossier.docs?.filter { doc ->
            tocsByDoc.value[doc.id] == null
                    && !loadingBwbIds.value.contains(doc.id)
                    && lastRefresh[doc.id]?.let { isBefore(it, currentTime - 30_000L) } != true
        }
        // A dossier with null docs queues nothing.
        if (docsToFetch != null) {
            val bwbIds = docsToFetch.mapTo(HashSet(docsToFetch.size)) { it.id }
            loadingBwbIds.value += bwbIds
            for (id in bwbIds) {
                lastRefresh[id] = currentTime
            }
            viewModelScope.launch {
                tocLoadingIds.value += bwbIds
            }
        }
    }

    /**
     * Ids with a count above zero, each once.
     */
    internal fun removeDocDuplicates(counts: Map<String, Int>): HashSet<String> {
        val out = HashSet<String>(counts.size)
        for ((docId, cnt) in counts) {
            if (cnt <= 0) continue
            out.add(docId)
        }
        return out
    }

    /**
     * Walks the tree in pre-order; each node's position is the number of entries added before it,
     * so positions equal list indices. Nodes [H with children [a,b], K] give positions H=0, a=1,
     * b=2, K=3, with a and b at level 1 and H's id as parentId.
     */
    private fun addTocs(
        element: List<TocNode>,
        prefix: String,
        docUrl: String,
        arrayList: MutableList<DbToc>,
        knownFlags: MutableSet<String> = HashSet(element.size),
        parentArticle: String? = null,
        level: Int = 0
    ) {
        for (it in element) {
            // One set is shared by the whole walk; a repeated key is logged, but its entry is
            // still added.
            if (!knownFlags.add(it.key)) {
                Log.e("BEWetten", "$docUrl dupe:${it.key}")
            }
            val article = "$prefix.${arrayList.size}.${it.key}"
            arrayList.add(
                DbToc(
                    article,
                    docUrl,
                    level,
                    it.label,
                    it.type,
                    it.key,
                    it.text,
                    parentArticle,
                    null, 0, "toc",
                )
            )
            it.children?.let { children -> addTocs(children, prefix, docUrl, arrayList, knownFlags, article, level + 1) }
        }
    }
}

/** The name the law screen's lambda classes (nl/zalvonor/wetten) give the law view model. */
typealias WettenZoekerViewModel = WettenViewModel
