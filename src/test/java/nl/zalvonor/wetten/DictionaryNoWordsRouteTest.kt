/*
 * Installs an app configuration whose dictionary lookup returns null for every language pair and
 * whose resolver returns no matches. The test then opens the launcher activity, navigates to the
 * "dict" route and waits for the empty-state text. One press of the back control described as
 * "Terug" must leave the route. The controller is kept so teardown can take the activity through
 * pause, stop and destroy.
 */
package nl.zalvonor.wetten

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppConfig
import unnamed.DetailItem
import unnamed.PhoneticDictionary
import unnamed.PunctuationMode
import unnamed.TranscriptionDictionaryRepository
import unnamed.TranscriptionMatch
import unnamed.TranscriptionTerm

/**
 * The "dict" route's empty path: with no dictionary for the language pair the header says so, the
 * letter index is empty, and back (with no letters chosen) closes the dialog at once.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryNoWordsRouteTest {
    /**
     * An empty compose rule does not launch an activity; it works with the one the test builds
     * itself.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<WettenZoekerActivity>? = null

    /**
     * Ignores all of its arguments and returns an empty map, so no phonetic matches can appear.
     */
    private val noResolver = object : PhoneticDictionary {
        override suspend fun resolve(
            repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
            inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
        ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
    }

    /**
     * JUnit runs this before each test, so the activity built in the test reads this
     * configuration.
     */
    @Before
    fun setUp() {
        // a language pair without a dictionary spec
        AppConfig.install(AppConfig(
            59, 60, 59, shortArrayOf(60), { emptyList() }, { _, _ -> false }, { false }, { true },
            { _, _ -> null }, { false },
            listOf(PunctuationMode(DetailItem(0, " "), true, false)), { emptyList() },
            emptyMap(), noResolver, { _, _ -> throw IllegalStateException("no transliterator in this test") }, { text, _ -> text }
        ))
    }

    @After
    fun tearDown() {
        // Null when the test failed before building the activity; nothing is torn down then.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Polls for up to 10 seconds, advancing the main looper's clock by 100 ms each round so
     * delayed posts run, with a short real sleep for background threads; fails with the given
     * label on timeout.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "$what: not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutADictionaryTheHeaderSaysSoAndBackCloses() {
        val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
        rule.waitForIdle()
        activity.navController!!.navigate("dict")
        waitFor("empty state") {
            rule.onAllNodesWithText("No dictionary for this language").fetchSemanticsNodes().isNotEmpty()
        }
        // The empty state must have been shown on the "dict" route itself, not after leaving it.
        assertEquals("dict", activity.navController!!.currentDestination?.route)
        rule.onNodeWithContentDescription("Terug").performClick()
        waitFor("dialog closed") { activity.navController!!.currentDestination?.route != "dict" }
    }
}
