/*
 * Tests the Wiktionary lookup, both through MainActivity's Compose screen and directly on
 * WiktDictRepository, against a LocalServer. Before each test the preference store is cleared and
 * the per-process repository and database singletons are dropped. A base-URL property is then
 * pointed at the server for each of the two HTTP clients. Repository calls run on Dispatchers.IO
 * through onWorker, which keeps the main looper moving while it waits. One test swaps the
 * dictionary URL for a missing path to provoke an HTTP 404.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.lorbetix.write.db.WiktDictRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.LocalServer

/** Job 12.3: the typed word is looked up in the Wiktionary dictionary downloaded from the (local) Wiktionary host. */
@RunWith(RobolectricTestRunner::class)
class WiktionaryLookupTest {
    /**
     * An empty rule, because the activity is launched by Robolectric and the rule only reads its
     * Compose tree.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null

    @Before
    fun startServer() {
        runBlocking {
            // Cleared before the activity exists, so each test starts from default preferences.
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit { it.clear() }
        }
        forgetSingletons()
        server = LocalServer.start(LocalServer.DATA)
        // Phoneme data and the dictionary come from different base URLs, so one can fail while the
        // other still works.
        System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server!!.baseUrl() + "phonemes/")
        System.setProperty(HttpClient.BASE_URL_PROPERTY, server!!.baseUrl())
    }

    @After
    fun tearDown() {
        // Stops the activity before the server closes, so no work is left using the host.
        controller?.pause()?.stop()?.destroy()
        server?.close()
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
        System.clearProperty(HttpClient.BASE_URL_PROPERTY)
        forgetSingletons()
    }

    /** The repository and its database are one per process; each test starts with its own application's. */
    private fun forgetSingletons() {
        // Both classes keep a static field named instance. Only the database is closed; the safe
        // cast yields null for the repository. Both fields are then nulled so the next getOrCreate
        // builds fresh ones.
        for (type in listOf(WiktDictRepository::class.java, WiktDictRoomDatabase::class.java)) {
            val field = type.getDeclaredField("instance")
            field.isAccessible = true
            (field.get(null) as? WiktDictRoomDatabase)?.close()
            field.set(null, null)
        }
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    /**
     * Reads the first node tagged wiktionary in the unmerged tree. Each child's text pieces are
     * joined, with one child per line; the result is null when no such node exists.
     */
    private fun shownEntry(): String? =
        rule.onAllNodesWithTag("wiktionary", useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()?.let { node ->
            node.children.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } }
                .joinToString("\n")
        }

    private fun idle() {
        // Advances the main looper's clock by 100 ms, so delayed tasks due in that window also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    @Test
    fun typingAWordShowsItsWiktionaryEntry() {
        launch()
        rule.onNodeWithTag("input").performTextInput("Bom dia, mundo")
        // Idling inside the condition lets debounced or delayed work run between checks. For this
        // input the entry shown is the one for mundo.
        rule.waitUntil(20_000) {
            idle()
            shownEntry()?.contains("1. world") == true
        }
        assertEquals("Wiktionary\nmunˑdo  /ˈmũdu/\n1. world\n2. people, everyone", shownEntry())
    }

    /** Without the dictionary on the host (HTTP 404) the word list's transcription stands alone and no entry is shown. */
    @Test
    fun aFailedLookupFallsBackToTheWordList() {
        // Only the dictionary path is broken; phonemes still come from the server.
        System.setProperty(HttpClient.BASE_URL_PROPERTY, server!!.baseUrl() + "nothing-here/")
        val vm = launch().vm
        val results = ArrayList<WiktResult>()
        val scope = MainScope()
        // Collects every emission, so the checks see the latest result, not only the first.
        scope.launch { vm.wiktQueryResult.collect { results.add(it) } }
        vm.setInputText("mundo")
        rule.waitUntil(20_000) {
            idle()
            results.lastOrNull() == WiktResult.Found("mundo", "ˈmũdu")
        }
        // a word neither source knows: no entry at all
        vm.setInputText("zzz")
        rule.waitUntil(20_000) {
            idle()
            results.lastOrNull() == WiktResult.None
        }
        scope.cancel()
        // The None result leaves no node tagged wiktionary.
        assertEquals(0, rule.onAllNodesWithTag("wiktionary").fetchSemanticsNodes().size)
    }

    private fun <T> onWorker(block: suspend () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps a failure of the block, such as an IOException, so getOrThrow rethrows
        // it to the caller.
        val job = MainScope().launch(Dispatchers.IO) { result = runCatching { block() } }
        val deadline = System.currentTimeMillis() + 20_000
        // Pumps the main looper while waiting, because the block may need main-thread work to
        // finish.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        // A null result means the block never completed within 20 seconds.
        return result?.getOrThrow() ?: throw AssertionError("lookup did not finish")
    }

    private fun repository(): Pair<WiktDictRepository, DictSpec> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val client = WiktionaryClient(listOf(PtPtPhonemeDataset.INSTANCE))
        val spec = client.dictSpecFor(PtPtPhonemeDataset.INSTANCE.languageId)
        // A fixed StateFlow keeps the repository on the Portuguese spec for the whole test.
        return WiktDictRepository.getOrCreate(app, MutableStateFlow(spec), MainScope()) to spec
    }

    /**
     * The dictionary is downloaded once and then read from the database; homographs come back with
     * their own senses, and a head whose syllables spell the word gets "ˑ" between them.
     */
    @Test
    fun theDictionaryIsDownloadedOnceAndHeadsShowTheirSyllables() {
        val (repo, spec) = repository()
        assertEquals("pt", spec.dictName)
        onWorker { repo.ensureDictionary(spec) }
        // The second ensureDictionary must then be served from the database, since any download
        // would fail.
        server!!.close()
        // read from the database now: the host is gone
        val found = onWorker { repo.ensureDictionary(spec); repo.findWiktionaryMatches("casa", 41, spec) }
        assertEquals("casa", found.word)
        // Two homographs share the head caˑsa. Their senses are compared as a set because the test
        // does not fix their order.
        assertEquals(listOf("caˑsa", "caˑsa"), found.matches.keys.map { it.canonical })
        assertEquals(
            setOf(listOf("house, home", "household"), listOf("third-person singular present of casar (to marry)")),
            found.matches.values.map { senses -> senses.map { it.gloss } }.toSet()
        )
        // separators that are not syllable marks keep the head as it is
        val welcome = onWorker { repo.findWiktionaryMatches("bem-vindo", 41, spec) }
        // Here the hyphen and dot in bem-vin.do do not count as syllable marks, so no ˑ is
        // inserted.
        assertEquals(listOf("bem-vin.do"), welcome.matches.keys.map { it.canonical })
        assertTrue(onWorker { repo.findWiktionaryMatches("casamento", 41, spec) }.matches.isEmpty())
    }

    /** A failed download throws, caches nothing, and the next lookup downloads again. */
    @Test
    fun aFailedDownloadIsTriedAgain() {
        // The repository is created before the URL is broken, so only the download sees the
        // missing path.
        val (repo, spec) = repository()
        System.setProperty(HttpClient.BASE_URL_PROPERTY, server!!.baseUrl() + "nothing-here/")
        try {
            onWorker { repo.ensureDictionary(spec) }
            fail("the download should have failed")
        } catch (e: IOException) {
            // HTTP 404
        }
        System.setProperty(HttpClient.BASE_URL_PROPERTY, server!!.baseUrl())
        val found = onWorker { repo.ensureDictionary(spec); repo.findWiktionaryMatches("mundo", 41, spec) }
        assertEquals(listOf("world", "people, everyone"), found.best()!!.value.map { it.gloss })
        // A word absent from the dictionary has no best match.
        assertNull(onWorker { repo.findWiktionaryMatches("zzz", 41, spec) }.best())
    }
}
