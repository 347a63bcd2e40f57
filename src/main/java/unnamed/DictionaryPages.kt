package unnamed

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import net.lorbetix.write.db.WordRoomDatabase

// The word dictionary the write view model pages through: the downloaded words of the word
// database ("word_database"), by dictionary name.

/** The words of a dictionary: headword and senses, as the database stores them. */
typealias Headword = Word

typealias Definition = Sense

/** The dictionary of a language pair. */
class DictionaryInfo(val spec: DictSpec) {
    /** The name the dictionary's words are stored under. */
    fun key(): String = spec.dictName
}

/** The state of a load: under way, done with a value, or failed. */
sealed class LoadResult<out T> {
    object Loading : LoadResult<Nothing>()

    data class Loaded<T>(val value: T) : LoadResult<T>()

    data class Failed(val error: Throwable) : LoadResult<Nothing>()
}

/**
 * Opens the word database for the dictionary of the chosen pair and reports how many words it
 * holds; pages of words are read from it.
 */
class DictionaryLoader private constructor(
    private val app: Application,
    private val info: StateFlow<DictionaryInfo?>,
    private val scope: CoroutineScope
) {
    private val database: WordRoomDatabase by lazy {
        WordRoomDatabase.getInstance() ?: synchronized(WordRoomDatabase) {
            WordRoomDatabase.getInstance() ?: WordRoomDatabase.buildDatabase(app, scope).also { WordRoomDatabase.setInstance(it) }
        }
    }

    /**
     * For each dictionary: Loading, then Loaded(number of words on the first page) or Failed; null
     * without one. A dictionary without words starts the download of its word list.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun loaded(): Flow<LoadResult<Any>?> = info.mapLatest { current ->
        if (current == null) null
        else try {
            LoadResult.Loaded(page(current.key(), "", 0, 1).size.also { if (it == 0) download(current) })
        } catch (e: Exception) {
            LoadResult.Failed(e)
        }
    }

    /** Downloads the word list of [dictionary] (its words with their IPA) from the dictionary host. */
    private suspend fun download(dictionary: DictionaryInfo) =
        TranscriptionDictionaryRepository.getInstance(app, Transcriber.dictionaryKey())
            .fetchDictionaryFromInternetIfNotPending(dictionary.spec.alphabet, 1024, DictionaryUrlProvider())

    /** One page of words, those starting with [query] when it is not blank. */
    suspend fun page(key: String, query: String, page: Int, pageSize: Int): Map<Word, List<Sense>> =
        withContext(Dispatchers.IO) {
            val dao = database.wordDao()
            if (query.isBlank()) dao.getWordsPage(key, page, pageSize)
            else dao.getWordsByPrefix(key, query.trim() + "%", page, pageSize)
        }

    companion object {
        fun create(app: Application, info: StateFlow<DictionaryInfo?>, scope: CoroutineScope): DictionaryLoader =
            DictionaryLoader(app, info, scope)
    }
}

class LoadedDictionaryCombiner(private val completion: kotlin.coroutines.Continuation<*>?) :
    suspend (LoadResult<Any>?, DictionaryInfo?) -> Pair<DictionaryInfo?, LoadResult<Any>?> {
    override suspend fun invoke(result: LoadResult<Any>?, info: DictionaryInfo?): Pair<DictionaryInfo?, LoadResult<Any>?> =
        info to result
}

class DictionaryLoadResultFlow(loaded: Flow<Pair<DictionaryInfo?, LoadResult<Any>?>>) :
    Flow<LoadResult<Any>?> by loaded.map({ it.second })

/** Pages of the dictionary's words (page numbers as keys); empty without a dictionary. */
class DictionaryPagingSource(
    private val key: String?,
    private val query: SearchQuery,
    private val loader: DictionaryLoader
) : PagingSource<Int, Map.Entry<Headword, List<Definition>>>() {
    override suspend fun load(params: LoadParams<Int>): PagingSource.LoadResult<Int, Map.Entry<Headword, List<Definition>>> {
        val page = params.key ?: 0
        if (key == null) return PagingSource.LoadResult.Page(emptyList(), null, null)
        return try {
            val words = loader.page(key, query.text, page, params.loadSize).entries.toList()
            PagingSource.LoadResult.Page(words, if (page > 0) page - 1 else null, if (words.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Map.Entry<Headword, List<Definition>>>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
