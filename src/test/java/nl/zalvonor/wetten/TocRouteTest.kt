package nl.zalvonor.wetten

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import java.nio.file.Paths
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
import unnamed.BwbRepository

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
        server = LawServer.start(Paths.get(javaClass.getResource("/lawserver/README.txt")!!.toURI()).parent)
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

    /** Waits for [text], letting the main looper's clock run (the view model's loads wait with delay()). */
    private fun waitForText(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "\"$text\" not shown" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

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

    @Test
    fun backLeavesTheTocRoute() {
        val activity = openToc("BWBR0001941")
        waitForText("Artikel 1")
        rule.onNodeWithContentDescription("Terug").performClick()
        rule.waitForIdle()
        assertEquals("writer", activity.navController!!.currentBackStackEntry!!.destination.route)
    }
}
