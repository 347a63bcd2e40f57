package nl.zalvonor.wetten

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsDisplayed
import org.robolectric.annotation.Config
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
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
import standin.LawServer
import org.robolectric.shadows.ShadowToast
import standin.LocalServer
import unnamed.BwbRepository
import unnamed.LawRoute
import unnamed.TocLoadState

/**
 * Jobs 4.1–4.3 through the law launcher: the "toc/{id}" route shows the table of contents the view
 * model loads from the law server stand-in, filters it, and a tapped article opens the document there.
 */
@RunWith(RobolectricTestRunner::class)
class TocRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: LawServer
    private var controller: ActivityController<WettenZoekerActivity>? = null

    @Before
    fun setUp() {
        server = LawServer.start(LocalServer.DATA)
        System.setProperty(LawServer.BASE_URL_PROPERTY, server.baseUrl())
        // One repository per process: drop the one an earlier test (another application) made.
        BwbRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        System.clearProperty(LawServer.BASE_URL_PROPERTY)
        server.close()
    }

    private fun openToc(bwbId: String): WettenZoekerActivity {
        val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
        rule.waitForIdle()
        activity.navController!!.navigate("toc/$bwbId")
        return activity
    }

    /** Waits for [condition], letting the main looper's clock run (the view model's loads wait with delay()). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "$what: not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Lets the first load's background reads and writes of the table finish. */
    private fun settleLoads() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(25)
    }

    private fun waitForText(text: String) =
        waitFor(text) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tocRouteShowsTheServedLawsEntries() {
        openToc("BWBR0001854")
        rule.onNodeWithText("Inhoudsopgave").assertExists()
        waitForText("Boek 1")
        rule.onNodeWithContentDescription("Gesloten").assertExists()
        rule.onNodeWithText("Boek 1", substring = true).performClick()
        waitForText("Artikel 1")
    }

    @Test
    fun typingFiltersTheTocAndTheTextIsKeptPerLaw() {
        val activity = openToc("BWBR0001854")
        waitForText("Boek 1")
        rule.onNode(hasSetTextAction()).performTextReplacement("artikel 2")
        rule.waitForIdle()
        rule.onNodeWithText("Artikel 2", substring = true).assertExists()
        rule.onNodeWithText("Boek 1", substring = true).assertDoesNotExist()
        assertEquals(mapOf("BWBR0001854" to "artikel 2"), activity.viewModel.filterTexts.value)
    }

    @Test
    fun tappingAnArticleOpensTheLawAtIt() {
        val activity = openToc("BWBR0001941")
        waitForText("Artikel 2")
        rule.onNodeWithText("Artikel 2", substring = true).performClick()
        rule.waitForIdle()
        val entry = activity.navController!!.currentBackStackEntry!!
        assertEquals("doc/{id}?e={e}&t={t}#{h}", entry.destination.route)
        assertEquals("BWBR0001941", entry.arguments?.getString("id"))
        assertEquals("artikel-2", entry.arguments?.getString("e"))
    }

    /**
     * On a screen too short for both articles, the article a tap opens (the route the tap
     * above goes to) is at the top, not the one before it.
     */
    @Test
    @Config(qualifiers = "h140dp")
    fun aTappedArticleOpensAtTheTop() {
        openToc("BWBR0001941").navController!!.navigate(LawRoute.create("BWBR0001941", "artikel-2"))
        waitForText("verboden een middel")
        rule.onNodeWithText("Artikel 2", substring = true).assertIsDisplayed()
        rule.onNodeWithText("Artikel 1", substring = true).assertDoesNotExist()
    }

    @Test
    fun aLawTheServerDoesNotHaveHasNoToc() {
        val activity = openToc("BWBR9999999")
        waitForText("Geen inhoudsopgave gevonden")
        // The "open law" button opens the document route for the law.
        rule.onNodeWithText("Open wet").performClick()
        rule.waitForIdle()
        val entry = activity.navController!!.currentBackStackEntry!!
        assertEquals("BWBR9999999", entry.arguments?.getString("id"))
        assertEquals(null, entry.arguments?.getString("e"))
    }

    private fun markOf(activity: WettenZoekerActivity, bwbId: String, label: String): Int? =
        (activity.viewModel.tocs.value[bwbId] as? TocLoadState.LoadedToc)?.toc?.firstOrNull { it.toc.label == label }?.toc?.bookmarkColor

    @Test
    fun aMarkMadeInTheRouteIsStoredAndSurvivesReloading() {
        val first = openToc("BWBR0001941")
        waitForText("Artikel 1")
        settleLoads()
        // The route's mark action (the pane's long press and swipe hand the entry and colour to it).
        val entry = (first.viewModel.tocs.value["BWBR0001941"] as TocLoadState.LoadedToc).toc.first { it.toc.label == "Artikel 1" }
        TocSelector(first)(entry.toc, 0x55)
        waitFor("mark stored") { markOf(first, "BWBR0001941", "Artikel 1") == 0x55 }
        controller!!.pause().stop().destroy()
        rule.waitForIdle()

        // A new activity (and view model) reads the table back from the index, mark included.
        val second = openToc("BWBR0001941")
        waitForText("Artikel 1")
        waitFor("mark read back") { markOf(second, "BWBR0001941", "Artikel 1") == 0x55 }
    }

    @Test
    fun theDocumentViewFindsElementsInTheTocOrSaysTheyAreMissing() {
        val activity = openToc("BWBR0001941")
        waitForText("Artikel 2")
        settleLoads()
        val positions = TocCountLookup(activity.viewModel.loadStates, "BWBR0001941")()!!
        assertEquals(listOf("artikel-1", "artikel-2"), positions.entries.sortedBy { it.value }.map { it.key })

        TocElementSelector(activity, "BWBR0001941")("lid-9", 0x44)
        assertEquals("Element werd niet gevonden in de inhoudsopgave!", ShadowToast.getTextOfLatestToast())
        TocElementSelector(activity, "BWBR0001941")("artikel-2", 0x44)
        waitFor("element marked") { markOf(activity, "BWBR0001941", "Artikel 2") == 0x44 }
    }

    @Test
    fun backLeavesTheTocRoute() {
        val activity = openToc("BWBR0001941")
        waitForText("Artikel 1")
        rule.onNodeWithContentDescription("Terug").performClick()
        rule.waitForIdle()
        assertEquals("writer", activity.navController!!.currentBackStackEntry!!.destination.route)
    }
}
