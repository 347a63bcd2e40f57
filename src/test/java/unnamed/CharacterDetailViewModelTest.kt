/*
 * Robolectric tests drive CharacterDetailViewModel and the handlers built on it, against an
 * AppConfig installed before each test. The first test seeds the repository from a local server,
 * then stores a letter group and checks that the search query and the paged words follow it. Other
 * tests cover stepping back through letter history with EmptyCheckAction, a refused alphabet swap,
 * and the dark-mode toggle. Repository work runs on Dispatchers.IO while the test thread keeps
 * idling the Robolectric main looper, so work posted there can finish. The configuration must be
 * installed before a view model is built, and the third test installs its own.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.LocalServer

/**
 * Job 12.1 through the write view model: the letter chosen in the dictionary's index narrows the
 * downloaded word list, and back steps through the chosen letters before it leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterDetailViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The pair of alphabet ids used as source and target; 59 also matches the entries' alphabet
     * and the dictionary name "59" in the spec.
     */
    private val from: Short = 59
    private val to: Short = 60
    private val letterB = entry("b")
    private val letterC = entry("c")
    private val letterH = entry("h")

    /**
     * Builds an entry in alphabet 59 whose text fields all hold the given text, one of them
     * uppercased, with the other fields null or zero.
     */
    private fun entry(text: String) =
        AlphabetEntry(text, 59, text.uppercase(), text, text, null, null, null, 0, 0L)

    /**
     * A resolver that returns an empty map for every call, so no transcription ever yields
     * matches.
     */
    private val noResolver = object : PhoneticDictionary {
        override suspend fun resolve(
            repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
            inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
        ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
    }

    @Before
    fun installConfiguration() {
        val spec = DictSpec().apply { alphabet = from; subdomain = "fr"; dictName = "59" }
        // The index has two groups: "b" with no alternatives, and "c" with the alternatives c and
        // h. The first test takes index[1], the "c" group.
        val index = listOf(letterB to listOf<AlphabetEntry>(), letterC to listOf(letterC, letterH))
        // The spec lambda answers only the pair (from, to), and the index lambda answers only key
        // "59". The transliterator lambda throws, so any use of it fails the test.
        AppConfig.install(AppConfig(
            from, to, from, shortArrayOf(to), { emptyList() }, { _, _ -> false }, { false }, { true },
            { f, t -> if (f == from && t == to) spec else null }, { false },
            listOf(PunctuationMode(DetailItem(0, " "), true, false)), { key -> if (key == "59") index else emptyList() },
            emptyMap(), noResolver, { _, _ -> throw IllegalStateException("no transliterator in this test") }, { text, _ -> text }
        ))
    }

    /**
     * Runs a suspend block on the IO dispatcher and blocks the test thread until it completes,
     * idling the main looper every 5 ms so main-thread work the block waits on can run. A
     * throwable caught in the block is rethrown here, so failures inside it fail the test.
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
     * Polls the condition and idles the main looper between checks. After 10 s it throws an
     * AssertionError naming what was awaited.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun chosenLetterNarrowsTheDownloadedWords() {
        val root = LocalServer.DATA
        // The server is closed when this block ends, so everything after it reads only what the
        // repository already stored.
        LocalServer.start(root).use { server ->
            val repo = TranscriptionDictionaryRepository.getInstance(app, noResolver)
            // The first call opens the repository's database.
            onWorker { repo.hasDictionaryEntryForKey(from) }
            Thread.sleep(300) // the first open seeds the new database (a delete) in the background
            onWorker { repo.fetchDictionaryFromInternetIfNotPending(from, 1024, DictionaryUrlProvider(server.baseUrl())) }
            // Three is the word count of the served list; the wait ends only once the state is
            // Loaded with that count.
            idleUntil("word list downloaded") { (repo.stateFor(from) as? DictionaryState.Loaded)?.count == 3 }
        }
        val vm = CharacterDetailViewModel(app)
        // A main-dispatcher collector keeps the letters flow collected for the rest of the test
        // and is cancelled on the last line.
        val collecting = GlobalScope.launch(Dispatchers.Main) { vm.letters.collect { } }
        idleUntil("dictionary of the pair") { vm.getDictionaryInfo().value?.key() == "59" }
        idleUntil("letter index") { vm.letters.value.index.isNotEmpty() }
        val group = vm.letters.value.index[1]

        // the letter index's handler stores the chosen group; the word list follows it
        LetterGroupPick(vm).pick(group)
        idleUntil("query of the chosen letter") { vm.getSearchQuery().value.text == "c" }
        var words: List<String> = emptyList()
        onWorker {
            // Pages from offset 0 with size 300 in dictionary "59", using the current query as
            // prefix. The `!!` fails the test if a returned key has no word.
            words = vm.getDictionaryLoader().page("59", vm.getSearchQuery().value.text, 0, 300).keys.map { it.word!! }
        }
        // Of the three downloaded words, only "chat" starts with "c".
        assertEquals(listOf("chat"), words)

        // an alternative picked in the header extends the prefix; no word starts with "ch" + "h"
        DictionaryItemsSelectionHandler({ vm.dictionaryState.value = it; Unit }, vm).invoke(letterH, listOf(letterC, letterH))
        idleUntil("longer prefix") { vm.getSearchQuery().value.text == "ch" }
        collecting.cancel()
    }

    /** Stores a group the way the letter index's click does (LetterGroupSelectHandler without the paged list). */
    private class LetterGroupPick(private val vm: CharacterDetailViewModel) {
        /**
         * Replaces the view model's state with one in which the given group is chosen, which sets
         * the query to the group's letter.
         */
        fun pick(group: Pair<AlphabetEntry, List<AlphabetEntry>>) {
            vm.dictionaryState.value = vm.dictionaryState.value.withGroup(group)
        }
    }

    @Test
    fun backStepsThroughTheLettersThenFinishes() {
        val vm = CharacterDetailViewModel(app)
        var finished = 0
        var back = 0
        // The back callback counts calls and steps the state back one letter with previous(); the
        // finish callback only counts.
        val action = EmptyCheckAction(vm, { finished++; Unit }, {
            back++
            vm.dictionaryState.value = vm.dictionaryState.value.previous()
            Unit
        })
        // Group "c" and then its alternative "h" give the query "ch" with two steps in the
        // history.
        vm.dictionaryState.value = vm.dictionaryState.value.withGroup(letterC to listOf(letterC, letterH))
            .withLetter(letterH, listOf(letterC, letterH))
        assertEquals("ch", vm.dictionaryState.value.query)

        // Trace: "ch" goes back to "c", then to "" with empty history. A third call finds nothing
        // to step back, so it finishes instead, leaving back at 2 and finished at 1.
        action.invoke()
        assertEquals(1, back)
        assertEquals("c", vm.dictionaryState.value.query)
        action.invoke()
        assertEquals("", vm.dictionaryState.value.query)
        assertTrue(vm.dictionaryState.value.history.isEmpty())
        assertEquals(0, finished)
        action.invoke()
        assertEquals(1, finished)
        assertEquals(2, back)
    }

    @Test
    fun refusedPremiumSwapResetsTheUserFlow() {
        // Reinstalls the configuration with no spec for any pair and with the predicate in the
        // tenth position true only for `to`. The expected results below show that swapping `to`
        // into the source side is refused.
        AppConfig.install(AppConfig(
            from, to, from, shortArrayOf(to), { emptyList() }, { _, _ -> false }, { false }, { true },
            { _, _ -> null }, { it == to }, listOf(PunctuationMode(DetailItem(0, " "), true, false)), { emptyList() },
            emptyMap(), noResolver, { _, _ -> throw IllegalStateException() }, { text, _ -> text }
        ))
        val vm = CharacterDetailViewModel(app)
        // The swap is refused, the user-flow flag stays false, and `to` is not accepted on that
        // side, while `from` still is.
        assertFalse(vm.swapAlphabets(ClickEvent(0, to, true), 0, ClickEvent(0, from, false), 1))
        assertFalse(vm.userFlow.value)
        assertFalse(vm.acceptsTo(ClickEvent(0, to, true)))
        assertTrue(vm.acceptsFrom(ClickEvent(0, from, false)))
    }

    @Test
    fun darkModeSwitchWithoutAPurchaseOpensThePromptAndStoresNothing() {
        val vm = CharacterDetailViewModel(app)
        var prompts = 0
        // The prompt callback counts how often the toggle asks for the purchase prompt.
        val toggle = FeedbackToggleHandler(vm) { prompts++ }
        toggle(true)
        assertEquals(1, prompts)
        // Gives any stray write time to land before asserting that nothing was stored.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.getPrefs().value.nightMode)
        // switching it off is always stored
        vm.preferNightMode(true)
        idleUntil("dark mode stored") { vm.getPrefs().value.nightMode }
        toggle(false)
        idleUntil("dark mode off") { !vm.getPrefs().value.nightMode }
        // Turning dark mode off neither opens the prompt nor is refused, so the count stays at 1.
        assertEquals(1, prompts)
    }
}
