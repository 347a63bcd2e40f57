/*
 * Wraps one AppSearch session that indexes law dossiers, documents, articles and table-of-contents
 * entries, and offers suspend functions to add, query, update and remove them. The constructor
 * launches setup in the given scope. Setup opens platform storage on Android S and newer, or local
 * storage before that, then sets the schema and seeds initialLoad into an empty index. It then
 * keeps the session open until the scope is cancelled. The initialized and setupFailure flows are
 * the shared state that lets public calls wait in initializeSearch before they touch session.
 * Dossiers live in the "zalvonor" namespace and toc entries in "toc", and toc batches go through
 * splitAndPut before appSearchBatchPut awaits and logs them.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.TransactionTooLargeException
import android.util.Log
import androidx.appsearch.app.AppSearchBatchResult
import androidx.appsearch.app.AppSearchSession
import androidx.appsearch.app.GenericDocument
import androidx.appsearch.app.PutDocumentsRequest
import androidx.appsearch.app.RemoveByDocumentIdRequest
import androidx.appsearch.app.SearchResult
import androidx.appsearch.app.SearchSpec
import androidx.appsearch.app.SetSchemaRequest
import androidx.appsearch.localstorage.LocalStorage
import androidx.appsearch.platformstorage.PlatformStorage
import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import nl.zalvonor.wetten.model.LawArticle
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier
import nl.zalvonor.wetten.model.toc.DbToc
import nl.zalvonor.wetten.model.toc.LawToc

class NoteAppSearchManager(
    context: Context,
    coroutineScope: CoroutineScope,
    initialLoad: List<LawDossier>,
) {
    /**
     * Assigned only inside the setup coroutine; reading it before that throws, which is why the
     * public methods first call initializeSearch.
     */
    internal lateinit var session: AppSearchSession

    /**
     * Turns true once the schema is set and any seeding is done; initializedState exposes it to
     * callers.
     */
    private val initialized = MutableStateFlow(false)

    /**
     * Holds the error only when setup throws before initialized becomes true, so a later
     * cancellation is never recorded here.
     */
    private val setupFailure = MutableStateFlow<Throwable?>(null)

    /**
     * Restricts queries and removals to the "toc" namespace; removeTocForDoc passes it to
     * removeAsync.
     */
    internal val tocSpec: SearchSpec

    init {
        coroutineScope.launch {
            val future = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PlatformStorage.createSearchSessionAsync(
                    PlatformStorage.SearchContext.Builder(context, "zalvonorDatabase").build()
                )
            } else {
                LocalStorage.createSearchSessionAsync(
                    LocalStorage.SearchContext.Builder(context, "zalvonorDatabase").build()
                )
            }
            // Awaiting suspends the setup coroutine, not the constructor, so the object is
            // returned before the session exists.
            session = future.await()

            try {
                session.setSchemaAsync(
                    SetSchemaRequest.Builder()
                        .addDocumentClasses(LawDossier::class.java)
                        .addDocumentClasses(LawDoc::class.java)
                        .addDocumentClasses(LawArticle::class.java)

                        .addDocumentClasses(DbToc::class.java)
                        .addDocumentClasses(LawToc::class.java)
                        .build(),
                ).await()

                // Store the initial dossiers when the index is still empty.
                val files = session
                    .search("", SearchSpec.Builder().setResultCountPerPage(1).build())
                    .nextPageAsync
                    .await()

                // The probe query is an empty string with no namespace filter, so a document of
                // any type in any namespace counts as existing content and skips seeding.
                if (files.isEmpty()) {
                    val request = createRequest(initialLoad)
                    putDocuments(request)
                }

                initialized.value = true

                // Keep the session open until the scope is cancelled.
                awaitCancellation()
            } catch (t: Throwable) {
                // Cancelling the scope makes awaitCancellation throw after initialized is already
                // true, so that path only closes the session and rethrows without marking a
                // failure.
                if (!initialized.value) {
                    setupFailure.value = t
                }
                session.close()
                throw t
            }
        }

        tocSpec = SearchSpec.Builder().addFilterNamespaces("toc").build()
    }




    suspend fun addTableOfContents(tocs: List<Pair<String, List<DbToc>>>) {
        // Dots in the id become backticks for the placeholder id: for docId "a.b" an empty list
        // turns into one entry with id "a`b.000." and docId "a.b", so each document gets at least
        // one toc entry.
        val tocWithIds = tocs.map { (docId, tocItems) ->
            val searchId = docId.replace('.', '`')
            val tableOfContent = tocItems.ifEmpty {
                listOf(
                    DbToc(
                        "$searchId.000.",
                        docId,
                        0, "", null, null, null, null, null, 0, "toc",
                    )
                )
            }
            docId to tableOfContent
        }
        addTableOfContentsInternal(tocWithIds)
    }

    private suspend fun addTableOfContentsInternal(tocs: List<Pair<String, List<DbToc>>>) {
        initializeSearch()
        try {
            // Documents are processed one after another; an exception from any addToc stops the
            // remaining ones and is logged again here before it is rethrown.
            supervisorScope {
                tocs.forEach { (docId, tocItems) ->
                    addToc(docId, tocItems)
                }
            }
        } catch (e: Exception) {
            Log.e("BEWetten", "toc could not be added: ${e.message}")
            throw e
        }
    }

    suspend fun addToc(docId: String, tocItems: List<DbToc>) {
        initializeSearch()
        try {
            supervisorScope {
                // splitAndPut starts the puts and returns their futures; appSearchBatchPut then
                // awaits them in order and only logs failures, so a partly failed batch does not
                // throw here.
                appSearchBatchPut(splitAndPut(tocItems))
            }
        } catch (e: Exception) {
            Log.e("BEWetten", "toc could not be added: ${e.message}")
            throw e
        }
    }

    suspend fun addDossier(dossier: LawDossier): AppSearchBatchResult<String, Void> {
        initializeSearch()
        val req = PutDocumentsRequest.Builder()
            .addDocuments(dossier)
            .build()

        // Per-document failures come back inside the batch result rather than as an exception.
        return session.putAsync(req).await()
    }

    suspend fun removeDossier(docId: String): AppSearchBatchResult<String, Void> {
        initializeSearch()
        // Removes the id only from the "zalvonor" namespace, so toc entries are left in place.
        val removeRequest = RemoveByDocumentIdRequest.Builder("zalvonor")
            .addIds(docId)
            .build()
        return session.removeAsync(removeRequest).await()
    }

    suspend fun updateTocItem(tocItem: DbToc): AppSearchBatchResult<String, Void> {
        initializeSearch()
        val req = PutDocumentsRequest.Builder()
            .addDocuments(tocItem)
            .build()

        // A put whose id and namespace match an existing entry replaces that entry.
        return session.putAsync(req).await()
    }


    private suspend fun removeTocForDoc(docId: String) {
        withContext(Dispatchers.IO + SupervisorJob()) {
            // Removes by query: every document in the "toc" namespace whose docId property matches
            // this docId.
            session.removeAsync("docId:$docId", tocSpec).await()
        }
    }

    private suspend fun removeTocsByDocId(docIds: List<String>) {
        withContext(Dispatchers.IO + SupervisorJob()) {
            docIds.forEach { docId -> removeTocForDoc(docId) }
        }
    }


    suspend fun queryTocForDoc(docIds: Collection<String>): List<SearchResult> {
        // An empty collection returns here because joinToString would yield an empty query, which
        // matches every toc entry.
        if (docIds.isEmpty()) return emptyList()
        initializeSearch()

        val searchSpec = SearchSpec.Builder()
            .setRankingStrategy(SearchSpec.RANKING_STRATEGY_NONE)
            .setSnippetCount(0)
            .addFilterNamespaces("toc")
            .setResultCountPerPage(50)
            .build()

        // Query by searching for all 'docId' like the docIds.
        val query = docIds.joinToString(" OR ") { docId -> "docId:$docId" }
        // For ids "a" and "b" the query is "docId:a OR docId:b".
        val results = session.search(query, searchSpec)

        val tocItems = ArrayList<SearchResult>(500)
        var nextPage = results.nextPageAsync.await()
        // Pages of up to 50 results are read until an empty page signals the end; the list starts
        // with room for 500.
        while (nextPage.isNotEmpty()) {
            tocItems.addAll(nextPage)
            nextPage = results.nextPageAsync.await()
        }
        return tocItems
    }

    suspend fun queryTocForDoc(docId: String): List<SearchResult> {
        initializeSearch()

        val searchSpec = SearchSpec.Builder()
            .setRankingStrategy(SearchSpec.RANKING_STRATEGY_NONE)
            .setSnippetCount(0)
            .addFilterNamespaces("toc")
            .setResultCountPerPage(50)
            .build()

        // Same paging as the collection overload, but with a single docId term and no empty-input
        // check.
        val query = "docId:${docId}"
        val results = session.search(query, searchSpec)

        val tocItems = ArrayList<SearchResult>(500)
        var nextPage = results.nextPageAsync.await()
        while (nextPage.isNotEmpty()) {
            tocItems.addAll(nextPage)
            nextPage = results.nextPageAsync.await()
        }
        return tocItems
    }


    suspend fun queryDossiers(query: String = ""): List<GenericDocument> {
        initializeSearch()

        // With the default empty query this lists every dossier in the "zalvonor" namespace, ten
        // per page, unranked and without snippets.
        val results =
            session.search(
                query,
                SearchSpec
                    .Builder()
                    .setRankingStrategy(SearchSpec.RANKING_STRATEGY_NONE)
                    .setSnippetCount(0)
                    .setResultCountPerPage(10)
                    .addFilterNamespaces("zalvonor")
                    .build(),
            )

        val items = ArrayList<GenericDocument>()
        var nextPage = results.nextPageAsync.await()
        while (nextPage.isNotEmpty()) {
            nextPage.forEach { page -> items.add(page.genericDocument) }
            nextPage = results.nextPageAsync.await()
        }
        return items
    }


    suspend fun queryOrInitializeDossiers(initialLoad: List<LawDossier>, query: String = ""): List<GenericDocument> {
        initializeSearch()
        val searchSpec = SearchSpec
            .Builder()
            .setRankingStrategy(SearchSpec.RANKING_STRATEGY_NONE)
            .setSnippetCount(10)
            .setResultCountPerPage(10)
            .addFilterNamespaces("zalvonor")
            .build()
        val results = session.search(query, searchSpec)

        val items = ArrayList<GenericDocument>()
        var nextPage = results.nextPageAsync.await()
        while (nextPage.isNotEmpty()) {
            nextPage.forEach { page -> items.add(page.genericDocument) }
            nextPage = results.nextPageAsync.await()
        }
        // Only an empty result for the empty query stores initialLoad. Puts with existing ids
        // replace those documents.
        if (items.isNotEmpty() || query.isNotEmpty()) {
            return items
        }

        // Nothing stored yet: store the initial dossiers and return them.
        val req = createRequest(initialLoad)

        putDocuments(req)
        // The returned list comes from the request itself, so it holds all of initialLoad whatever
        // the put reports per document.
        return req.genericDocuments
    }

    suspend fun initializeSearch() {
        // The fast path skips suspending once setup is done. Otherwise this waits for the setup
        // coroutine to set the flag. If setup throws before that, callers get an exception.
        if (!initialized.value) {
            // first suspends until either flow makes the combined value true; the failure check
            // after it tells success apart from a failed setup.
            combine(initialized, setupFailure) { ready, failure -> ready || failure != null }.first { it }
            setupFailure.value?.let { throw IllegalStateException("Search setup failed", it) }
        }
    }

    private suspend fun putDocuments(request: PutDocumentsRequest): AppSearchBatchResult<String, Void> {
        return session.putAsync(request).await()
    }

    private fun createRequest(dossiers: List<LawDossier>): PutDocumentsRequest {
        return PutDocumentsRequest.Builder().addDocuments(dossiers).build()
    }

    /**
     * Returns the mutable flow itself, so a caller can both observe and set the flag.
     */
    fun initializedState(): MutableStateFlow<Boolean> {
        return initialized
    }


    /**
     * Awaits every put and logs the failed documents. A failing future does not stop the others.
     */
    private suspend fun appSearchBatchPut(futures: List<ListenableFuture<AppSearchBatchResult<String, Void>>>) {
        for (future in futures) {
            try {
                val result = future.await()
                // failures maps each failed document id to its result, whose message is logged.
                for ((key, failure) in result.failures) {
                    Log.e("BEWetten", "$key: ${failure.errorMessage}")
                }
            } catch (e: Exception) {
                Log.e("BEWetten", "Await future failed: ${e.message}")
            }
        }
    }

    /**
     * Does not wait for setup itself; callers such as addToc and putToc reach it only after
     * initializeSearch.
     */
    fun putTocItems(items: List<DbToc>): ListenableFuture<AppSearchBatchResult<String, Void>> {
        return session.putAsync(PutDocumentsRequest.Builder().addDocuments(items).build())
    }

    /**
     * Splits and puts the Toc items into chunks that are each not too large to worry about
     * [TransactionTooLargeException]
     */
    private fun splitAndPut(docs: List<DbToc>): List<ListenableFuture<AppSearchBatchResult<String, Void>>> {
        // It is possible that the total is more than one put-request can handle,
        // so split and try again.
        try {
            return listOf(putTocItems(docs))
        } catch (t: Throwable) {
            // With 5 items too large together, half is 2. Items 0–1 are retried alone, and items
            // 2–4 are retried and may split again into 2 and 3–4. A single item that still fails,
            // or any other error, yields an empty list for that part, so nothing is awaited for
            // it.
            if (docs.size >= 2 && (t is TransactionTooLargeException || t.cause is TransactionTooLargeException)) {
                val half = docs.size / 2
                val rest = docs.subList(half, docs.size)
                val lead = splitAndPut(docs.subList(0, half))
                val tail = splitAndPut(rest)
                return lead + tail
            }
        }
        return emptyList()
    }

    /** Replaces the toc entries of one document: its old entries are removed first. */
    suspend fun putToc(docId: String, tocs: List<DbToc>) {
        initializeSearch()
        AddTocSuspendLambda(this, docId, tocs)()
    }

    /** Puts one toc entry (a mark's new colour) and gives the result of the put. */
    suspend fun putToc(toc: DbToc): AppSearchBatchResult<String, Void> {
        initializeSearch()
        // The future is awaited directly, so per-item failures stay in the returned result instead
        // of being logged.
        return putTocItems(listOf(toc)).await()
    }

    /** Replaces the toc entries of several documents: their old entries are removed first. */
    suspend fun putTocs(tocs: List<Pair<String, List<DbToc>>>) {
        initializeSearch()
        AddTocsSuspendLambda(this, tocs)()
    }

    /**
     * Converts each entry through its document-class annotations; this needs no session, so it can
     * run before setup finishes.
     */
    fun prepareTocs(tocs: List<DbToc>): List<GenericDocument> =
        tocs.map { toc -> GenericDocument.fromDocumentClass(toc) }

    /** Puts the prepared toc documents and logs the ones that failed. */
    suspend fun insertTocs(docs: List<GenericDocument>) {
        initializeSearch()
        // All documents go in a single request with no splitting, unlike addToc.
        appSearchBatchPut(
            listOf(session.putAsync(PutDocumentsRequest.Builder().addGenericDocuments(*docs.toTypedArray()).build()))
        )
    }

    suspend fun removeTocByDocId(docId: String) {
        initializeSearch()
        RemoveTocByDocIdLambda(docId, this)()
    }

    suspend fun removeTocsByDocIds(docIds: List<String>) {
        initializeSearch()
        // Waits for setup here because the private removal helpers read session without waiting.
        removeTocsByDocId(docIds)
    }

    companion object
}
