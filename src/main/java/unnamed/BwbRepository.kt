/*
 * Loads law documents and search results, choosing between memory, disk and the law server. A
 * document request first checks docCache, then a per-law file under the app's files directory, and
 * downloads only when that file is missing. The bytes are decoded with protoFormat, and the node
 * is put in docCache before it is returned. Searches in the shown code always go to the server.
 * One shared instance from obtain owns the HTTP client and both caches, so every caller sees the
 * same cached documents.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.decodeFromByteArray
import net.lorbetix.nederlandsewet.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl as WebUrl
import okhttp3.OkHttpClient as WebClient
import okhttp3.Request as WebRequest
import okhttp3.Response as WebResponse

class BwbRepository private constructor(private val application: Application) {

    val articleCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val chapterCounts = MutableStateFlow<Map<String, Int>>(emptyMap())

    private val httpClient: WebClient = WebClient.Builder()
        .addInterceptor(ClientSetup)
        .build()

    private val pageSize = 20

    /**
     * In-memory cache of decoded law documents, keyed by BWB identifier.
     */
    private val docCache = DocCache()

    /**
     * In-memory cache of search result summaries.
     */
    private val summaryCache = SummaryCache()

    /**
     * Reads the whole file into memory and decodes it. The node is cached only after decoding
     * succeeds, so a corrupt file throws here and never reaches docCache.
     */
    private fun decodeDocFile(
        docId: String,
        serializer: BinaryFormat,
        file: File,
    ): LawDomNode {
        val image = file.readBytes()
        return serializer
            .decodeFromByteArray<LawDomNode>(image)
            .also { node -> docCache.put(docId, node) }
    }

    private fun decodeSummaries(
        jsonImage: ByteArray,
        serializer: BinaryFormat = protoFormat,
    ): List<BwbSearchResult> =
        serializer
            .decodeFromByteArray<List<BwbSearchResult>>(jsonImage)

    suspend fun getDocContent(bwbId: String): DocContentResult =
        withContext(Dispatchers.IO) {
            // A cache hit returns at once, with no disk or network access.
            docCache.get(bwbId)?.let { cached ->
                return@withContext DocContentResult.Loaded(bwbId, cached)
            }
            val docFile = File(application.filesDir, "$bwbId/full.proto")
            try {
                val source =
                    if (docFile.exists()) {
                        docFile
                    } else {
                        val url = buildDocUrl(bwbId)
                        downloadToFile(url, docFile, httpClient)
                    }
                val node = decodeDocFile(bwbId, protoFormat, source) // caches under bwbId
                DocContentResult.Loaded(bwbId, node)
            } catch (e: Exception) {
                // Any download or decode error deletes the file, even one that already existed.
                // The next call then downloads again instead of rereading the same bad bytes, and
                // the error comes back as Failed rather than being thrown.
                docFile.delete()
                DocContentResult.Failed(bwbId, e)
            }
        }

    private fun buildPage(
        bwbId: String,
        doc: LawDomNode,
        elements: List<TocItem>,
    ): LawState.LawLoaded {
        val toc = doc.extractWetgeving()
        return LawState.LawLoaded(
            bwbId,
            elements,
            null, toc, null, 20, null, // defaults: tocItemById indexed from elements, id "<bwbId>-loaded1"
        )
    }

    /**
     * On a cache hit, flattenElements and buildPage run on the caller's dispatcher, and only the
     * disk or network path switches to IO. The flattened elements are not cached, so they are
     * rebuilt on every call.
     */
    suspend fun fetchDocData(bwbId: String): DocDataResult {
        docCache.get(bwbId)?.let { cached ->
            val elements = flattenElements(cached)
            return DocDataResult.Loaded(bwbId, buildPage(bwbId, cached, elements), elements)
        }
        return withContext(Dispatchers.IO) {
            val docFile = File(application.filesDir, "$bwbId/full.proto")
            try {
                // This inner val shadows the outer docFile only inside the try. The catch block
                // therefore deletes the path under filesDir.
                val docFile =
                    if (docFile.exists()) {
                        docFile
                    } else {
                        val url = buildDocUrl(bwbId)
                        downloadToFile(url, docFile, httpClient)
                    }
                val node = decodeDocFile(bwbId, protoFormat, docFile) // caches under bwbId
                val elements = flattenElements(node)
                DocDataResult.Loaded(bwbId, buildPage(bwbId, node, elements), elements)
            } catch (e: Exception) {
                docFile.delete()
                DocDataResult.Failed(bwbId, e)
            }
        }
    }

    /**
     * Base URL of the law server: the system property "nederlandsewet.lawServer" when set (runs and
     * tests point it at the local stand-in server), else the string resource law_server_url.
     */
    private val lawServer: WebUrl
        get() = (System.getProperty("nederlandsewet.lawServer") ?: application.getString(R.string.law_server_url)).toHttpUrl()

    private fun buildDocUrl(bwbId: String): String = "${lawServer}bwb/$bwbId/full"

    /** Drops the decoded documents and search summaries held in memory; documents reload from their cache files. */
    fun trimMemory() {
        docCache.evictAll()
        summaryCache.evictAll()
    }

    suspend fun performSearch(query: String): SearchOutcome =
        withContext(Dispatchers.IO) {
            try {
                val url = buildRequestUrl(query)
                val call = httpClient.newCall(WebRequest.Builder().url(url).build())
                call.execute().use { response ->
                    val results = response.body?.bytes()?.let { buffer -> decodeSummaries(buffer) }?.distinctBy { it.id }
                    when {
                        response.isSuccessful && results != null -> SearchSuccess(query, results)
                        else -> SearchFailure(query, describeHttpError(response))
                    }
                }
            } catch (exception: Exception) {
                SearchFailure(query, exception)
            }
        }

    /**
     * Only scheme, host and port are copied from lawServer, so any path in the base URL is dropped
     * here, unlike in buildDocUrl. addQueryParameter percent-encodes the query, so "a b" becomes
     * q=a%20b.
     */
    private fun buildRequestUrl(query: String): WebUrl =
        WebUrl
            .Builder()
            .scheme(lawServer.scheme)
            .host(lawServer.host).port(lawServer.port)
            .addPathSegment("wetten")
            .addPathSegment("s")
            .addQueryParameter("q", query)
            .build()

    private fun describeHttpError(response: WebResponse): IllegalStateException = IllegalStateException("Request was not successful: ${response.code}")

    companion object {
        @Volatile
        private var instance: BwbRepository? = null

        // Double-checked locking: @Volatile makes the assignment visible to other threads. The
        // first Application passed wins, and later arguments are ignored.
        fun obtain(application: Application): BwbRepository =
            instance ?: synchronized(this) {
                instance ?: BwbRepository(application).also { instance = it }
            }
    }
}
