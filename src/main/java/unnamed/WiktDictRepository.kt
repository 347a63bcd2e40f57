/*
 * Keeps Wiktionary dictionaries in a Room database and answers word lookups against them.
 * ensureDictionary downloads a dictionary only when the database holds no words for it, and
 * records it in an in-memory cache and a state flow. findWiktionaryMatches tokenizes the source
 * word and optional queries, asks the DAO for matching words with their senses, and rewrites each
 * word's canonical form. The database opens lazily on first use, and the companion object hands
 * out a single shared instance.
 */
package unnamed

import android.app.Application
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import net.lorbetix.write.db.WiktDictRoomDatabase
import unnamed.SetUtils.unionOf

class WiktDictRepository private constructor(private val application: Application) : MatchesProvider<String, Any> {
    private val httpClient: HttpClient =
        HttpClient.Builder()
            .add(ClientDefaults.DEFAULT)
            .add(DictionaryLogger()).build()
    /**
     * Keyed by dictionary name: a present key means the dictionary is in the database for this
     * run, and the entry holds its word count and download hash.
     */
    private val cache =
        ConcurrentHashMap<String, CacheEntry>()
    private var database: WiktDictRoomDatabase? = null
    /**
     * The first read opens the database through initDatabase, and later reads return the stored
     * field.
     */
    val db: WiktDictRoomDatabase
        get() = database ?: initDatabase()
    val wiktDao: WiktDictDao
        get() = db.wiktDictDao()

    /**
     * Called directly, it asks getInstance again and replaces the field even when it is already
     * set.
     */
    fun initDatabase(): WiktDictRoomDatabase {
        database = WiktDictRoomDatabase.getInstance(application)
        return database!!
    }

    private val matchesState = MutableStateFlow(emptyMap<String, MatchEntry<Any>>())
    /**
     * The same mutable flow is returned, so holders of lastMatchesFlow can also set its value.
     */
    override val lastMatchesFlow: MutableStateFlow<Map<String, MatchEntry<Any>>>
        get() = matchesState
    /**
     * Maps each ensured dictionary name to its CacheEntry.
     */
    private val dictNamesState = MutableStateFlow(emptyMap<String, Any>())

    /**
     * Makes sure the dictionary of [dictSpec] is in the database: once per run (the cache), it is
     * downloaded from the Wiktionary host unless the database holds its words already. A failed
     * download throws an IOException and caches nothing, so the next lookup tries again.
     */
    suspend fun ensureDictionary(dictSpec: DictSpec) {
        val dictName = dictSpec.dictName
        // A cached name returns at once, without switching dispatchers or touching the database.
        if (cache.containsKey(dictName)) return
        withContext(Dispatchers.IO) {
            val stored = wiktDao.countWords(dictName)
            // For example, if countWords gives 1200, the entry is CacheEntry(1200, null) and
            // nothing is downloaded.
            val entry = if (stored > 0) {
                CacheEntry(stored, null)
            } else {
                val download = httpClient.download(dictName)
                wiktDao.store(download.words, download.senses, download.terms)
                CacheEntry(download.words.size, download.hash)
            }
            cache[dictName] = entry
            // A new map is assigned rather than mutated, so the StateFlow sees a changed value and
            // emits it.
            dictNamesState.value = dictNamesState.value + (dictName to entry)
        }
    }

    suspend fun findWiktionaryMatches(
        src: String,
        srcLang: Short,
        dictSpec: DictSpec,
        query: String? = null,
        queryLang: String? = null
    ): DictLookup.Found {
        val dictName = dictSpec.dictName
        // The wait is cancellable, so a lookup cancelled within half a second never reaches the
        // database.
        delay(500)
        val dr = withContext(Dispatchers.IO) {
            // the source word plus the tokens of both optional queries, all tokenized for the source language
            val queryTokens = unionOf(
                src,
                query?.let {
                    (TokenizersUtils.getInstance().getLangTokenizers().forLang(srcLang) as Tokenizer).split(it)
                },
                queryLang?.let {
                    (TokenizersUtils.getInstance().getQueryLangTokenizers().forLang(srcLang) as Tokenizer).split(it)
                }
            ).toTypedArray()
            wiktDao.findMatches(
                dictName,
                queryTokens
            ).mapKeys {
                // If two words rewrite to equal keys, only the senses of the last one survive.
                mergeWordForms(
                    srcLang, it
                )
            }
        }
        return DictLookup.Found(src, dr, dictName, query != null)
    }

    // Rejoins the segments of a head with "ˑ" when they spell out the word text without separators
    private fun mergeWordForms(queryLang: Short, kv: Map.Entry<Word, List<Sense>>): Word {
        val w = kv.key
        val segs =
            Segmenter.segment(
                w.canonical,
                queryLang
            ).mapNotNull {
                // Non-matched segments are dropped, so any unmatched stretch makes the joined text
                // differ from the word.
                when (it) {
                    is Segment.Matched -> (it.match.item as Token<*, *>).text
                    else -> null
                }
            }
        // For example, segments "sun" and "flower" of "sunflower" give canonical "sunˑflower".
        return if (segs.isNotEmpty() && segs.joined("") == w.word) w.copy(canonical = segs.joined("ˑ")) else w
    }

    companion object {
        fun getOrCreate(application: Application, currentDictName: StateFlow<DictSpec>, scope: CoroutineScope): WiktDictRepository =
            instance ?: synchronized(this) {
                instance ?: WiktDictRepository(application).apply {
                    instance = this
                }
            }

        /**
         * Volatile makes the write made under the lock visible to the unlocked first read.
         */
        @Volatile
        private var instance: WiktDictRepository? = null
    }
}
