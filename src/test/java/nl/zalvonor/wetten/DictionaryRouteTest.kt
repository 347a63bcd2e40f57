/*
 * Builds a configuration for one language pair whose dictionary spec and letter index the test
 * supplies. Before any screen opens, it downloads the word list from a local server into the
 * dictionary repository. It then drives the "dict" route through Compose. Choosing a letter group
 * sets the view model's query to that prefix and filters the list. An alternative letter in the
 * header extends the prefix. Each back press undoes one step, and only once the query is empty
 * does back leave the route. setUp blocks until the repository reports the loaded words, so both
 * tests start with the list already stored.
 */
package nl.zalvonor.wetten

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.LocalServer
import unnamed.AlphabetEntry
import unnamed.AppConfig
import unnamed.CharacterDetailViewModel
import unnamed.DetailItem
import unnamed.DictSpec
import unnamed.DictionaryState
import unnamed.DictionaryUrlProvider
import unnamed.PhoneticDictionary
import unnamed.PunctuationMode
import unnamed.TranscriptionDictionaryRepository
import unnamed.TranscriptionMatch
import unnamed.TranscriptionTerm

/**
 * Job 12.1 through the law launcher's "dict" dialog route: the dictionary screen lists the words
 * downloaded from the local dictionary server, its letter index narrows them, and back steps
 * through the chosen letters before it closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val from: Short = 59
    private val to: Short = 60
    private val letterB = entry("b")
    private val letterC = entry("c")
    private val letterH = entry("h")
    private var controller: ActivityController<WettenZoekerActivity>? = null

    /**
     * The upper-case form is what the letter index shows, which is why the tests tap "C" while the
     * query becomes "c".
     */
    private fun entry(text: String) =
        AlphabetEntry(text, 59, text.uppercase(), text, text, null, null, null, 0, 0L)

    private val noResolver = object : PhoneticDictionary {
        override suspend fun resolve(
            repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
            inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
        ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
    }

    @Before
    fun setUp() {
        // Only this pair gets the spec; dictName "59" is the key the index lambda below answers.
        val spec = DictSpec().apply { alphabet = from; subdomain = "fr"; dictName = "59" }
        // Group B has no alternatives; group C has c and h, and the header of group C offers them
        // as buttons, so picking h turns prefix c into ch.
        val index = listOf(letterB to listOf<AlphabetEntry>(), letterC to listOf(letterC, letterH))
        AppConfig.install(AppConfig(
            from, to, from, shortArrayOf(to), { emptyList() }, { _, _ -> false }, { false }, { true },
            { f, t -> if (f == from && t == to) spec else null }, { false },
            listOf(PunctuationMode(DetailItem(0, " "), true, false)), { key -> if (key == "59") index else emptyList() },
            emptyMap(), noResolver, { _, _ -> throw IllegalStateException("no transliterator in this test") }, { text, _ -> text }
        ))
        val root = LocalServer.DATA
        // The server is closed when the use block ends, so the download has to finish inside it.
        LocalServer.start(root).use { server ->
            val repo = TranscriptionDictionaryRepository.getInstance(app, noResolver)
            onWorker { repo.hasDictionaryEntryForKey(from) }
            Thread.sleep(300) // the first open seeds the new database (a delete) in the background
            // The URL provider sends the download to the local server.
            onWorker { repo.fetchDictionaryFromInternetIfNotPending(from, 1024, DictionaryUrlProvider(server.baseUrl())) }
            // Three words are expected, the bonjour, maison and chat the tests look for.
            waitFor("word list downloaded") { (repo.stateFor(from) as? DictionaryState.Loaded)?.count == 3 }
        }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Runs a suspend block on the IO dispatcher and holds the test thread until it completes,
     * idling the main looper meanwhile so anything the block posts there can run. An exception
     * thrown inside is stored and rethrown on the test thread, where JUnit reports it.
     */
    private fun onWorker(block: suspend () -> Unit) {
        var failure: Throwable? = null
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.IO) {
            try { block() } catch (t: Throwable) { failure = t }
        }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        failure?.let { throw it }
    }

    /**
     * Same polling as in the empty-route test: 100 ms of looper time per round, a 10 second limit
     * and a failure naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "$what: not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * With substring matching, "c…" is found inside longer texts, and a check for "B" passes on
     * any text containing a capital B.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(text: String) = waitFor(text) { shown(text) }

    /**
     * Waits for Compose to settle before navigating; the controller is kept so teardown can
     * destroy the activity.
     */
    private fun openDictionary(): WettenZoekerActivity {
        val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
        rule.waitForIdle()
        activity.navController!!.navigate("dict")
        return activity
    }

    @Test
    fun dictRouteBrowsesTheWordsByLetterAndStepsBack() {
        val activity = openDictionary()
        waitForText("Dictionary")
        // all downloaded words, then the letter index's groups (label and name)
        waitForText("bonjour")
        waitForText("maison")
        waitForText("B")
        // with no letter chosen the header says how to start
        waitForText("Pick a letter")

        // a letter group narrows the list to its prefix and titles the header with it
        rule.onNodeWithText("C").performClick()
        waitForText("c\u2026")
        // All three conditions are checked in one poll, so the list has to be narrowed at a single
        // moment, not just partly updated.
        waitFor("list narrowed to c") { shown("chat") && !shown("bonjour") && !shown("maison") }
        // Fetched with the activity as owner to read the query behind the screen.
        val vm = ViewModelProvider(activity)[CharacterDetailViewModel::class.java]
        assertEquals("c", vm.dictionaryState.value.query)

        // back steps to the unfiltered list first, then closes the dialog
        rule.onNodeWithContentDescription("Terug").performClick()
        waitFor("back to all words") { shown("bonjour") }
        // The first back press clears the prefix to an empty string and keeps the route.
        assertEquals("", vm.dictionaryState.value.query)
        rule.onNodeWithContentDescription("Terug").performClick()
        waitFor("dialog closed") { activity.navController!!.currentDestination?.route != "dict" }
        assertNotEquals("dict", activity.navController!!.currentDestination?.route)
    }

    @Test
    fun alternativeInTheHeaderExtendsTheChosenPrefix() {
        val activity = openDictionary()
        waitForText("bonjour")
        rule.onNodeWithText("C").performClick()
        waitForText("c\u2026")
        // the group's alternatives are buttons under the title; "h" makes the prefix "ch"
        rule.onAllNodesWithText("h")[0].performClick()
        waitForText("ch\u2026")
        val vm = ViewModelProvider(activity)[CharacterDetailViewModel::class.java]
        assertEquals("ch", vm.dictionaryState.value.query)
        waitFor("list narrowed to ch") { shown("chat") && !shown("bonjour") }
        // back takes back the alternative, then the group
        rule.onNodeWithContentDescription("Terug").performClick()
        // One back press removes only the h, leaving c as the query.
        waitFor("back to c") { vm.dictionaryState.value.query == "c" }
    }
}
