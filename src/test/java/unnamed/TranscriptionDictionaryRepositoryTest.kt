/*
 * Checks TranscriptionDictionaryRepository: a word list downloaded from the local server into
 * Room, the failure path when nothing answers, and how starting one download cancels the others.
 * Suspending repository calls run through onWorker on an IO thread while the test thread keeps
 * idling the main looper. awaitIdle then polls stateFor until the key reaches Loaded or twenty
 * seconds pass. Each test works on its own alphabet keys.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.lorbetix.write.db.WordRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.LocalServer

/** Job 12.2: the phonetic word list is downloaded from the (local) dictionary host into Room. */
@RunWith(RobolectricTestRunner::class)
class TranscriptionDictionaryRepositoryTest {

    /**
     * A resolver that returns no matches; these tests cover only downloading and the repository's
     * state.
     */
    private val noResolver = object : PhoneticDictionary {
        override suspend fun resolve(
            repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
            inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
        ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
    }

    private fun repository() =
        TranscriptionDictionaryRepository.getInstance(ApplicationProvider.getApplicationContext(), noResolver)

    /** Runs [block] off the main thread while the main looper keeps running (the fetch hops onto Main). */
    private fun onWorker(block: suspend () -> Unit) {
        @Suppress("OPT_IN_USAGE")
        var failure: Throwable? = null
        // The job is launched in GlobalScope, tied to no test scope; the loop below is what waits
        // for it.
        val job = GlobalScope.launch(Dispatchers.IO) {
            try { block() } catch (t: Throwable) { failure = t }
        }
        // Idling the main looper every 5 ms lets the work the block posts to Main run; blocking
        // the test thread on the job instead would leave that work waiting.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A failure inside the block is rethrown here, so the test fails on the test thread.
        failure?.let { throw it }
    }

    private fun awaitIdle(repo: TranscriptionDictionaryRepository, key: Short): DictionaryState.Loaded<Int> {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Downloading or any other state keeps the loop going; only Loaded returns.
            val state = repo.stateFor(key)
            if (state is DictionaryState.Loaded) return state
            Thread.sleep(10)
        }
        throw AssertionError("download of $key did not finish")
    }

    @Test
    fun downloadsTheWordListAndFindsItsWords() {
        val root = LocalServer.DATA
        LocalServer.start(root).use { server ->
            val repo = repository()
            val key: Short = 59
            var before = true
            onWorker { before = repo.hasDictionaryEntryForKey(key) }
            assertFalse(before)
            Thread.sleep(300) // the first open seeds the new database (a delete) in the background

            // DictionaryUrlProvider points the fetch at the local server's base URL.
            onWorker { repo.fetchDictionaryFromInternetIfNotPending(key, 1024, DictionaryUrlProvider(server.baseUrl())) }
            // Right after the call the key may still be downloading or may already be done, so
            // both states are accepted.
            assertTrue(repo.stateFor(key) is DictionaryState.Downloading || repo.stateFor(key) is DictionaryState.Loaded)
            // count is the number of words stored for the key, 3 for the served list.
            assertEquals(3, awaitIdle(repo, key).count)

            var found = false
            onWorker { found = repo.hasDictionaryEntryForKey(key) }
            assertTrue(found)
            // Reads the stored rows straight from the Room DAO to check each word's fields.
            val words = runBlocking { WordRoomDatabase.getInstance()!!.wordDao().getEntries(key) }
            val chat = words.single { it.word == "chat" }
            assertEquals("ʃa", chat.transliteration)
            assertEquals("59", chat.dict)
        }
    }

    @Test
    fun serverDownLeavesNoWordsAndDelaysTheNextTry() {
        val root = LocalServer.DATA
        val server = LocalServer.start(root)
        // The URL is read before the server is closed, so the fetch goes to an address where
        // nothing answers.
        val baseUrl = server.baseUrl()
        server.close()
        val repo = repository()
        val key: Short = 60

        onWorker { repo.fetchDictionaryFromInternetIfNotPending(key, 1024, DictionaryUrlProvider(baseUrl)) }
        val state = awaitIdle(repo, key)
        // A failed download still ends Loaded, with no count and one failure; after one failure
        // the next try waits 10 000 ms.
        assertEquals(null, state.count)
        assertEquals(1, state.failures)
        assertEquals(10_000L, state.downloadDelayMillis())
        var found = true
        onWorker { found = repo.hasDictionaryEntryForKey(key) }
        assertFalse(found)
    }

    @Test
    fun startingOneDownloadCancelsTheOthers() {
        val repo = repository()
        // markDownloading puts the keys straight into Downloading with no network involved.
        repo.markDownloading(61)
        repo.markDownloading(62)
        // Each other Downloading key is flagged cancelled, while the key passed in keeps running.
        repo.cancelOtherDownloads(61)
        assertFalse((repo.stateFor(61) as DictionaryState.Downloading).cancelled)
        assertTrue((repo.stateFor(62) as DictionaryState.Downloading).cancelled)
        // a cancelled download's words do not count as the dictionary's size
        repo.finishDownload(5, 62, 1024)
        assertEquals(null, (repo.stateFor(62) as DictionaryState.Loaded).count)
        // The arguments are the word count, the key and then 1024 as in the fetch call; the live
        // key 61 keeps its count of 7, unlike 62 above.
        repo.finishDownload(7, 61, 1024)
        assertEquals(7, (repo.stateFor(61) as DictionaryState.Loaded).count)
    }
}
