/*
 * Drives the main activity end to end against LawServer serving LocalServer.DATA. The tests cover
 * four paths: adding a law to a dossier from that dossier's button, opening and closing the doc
 * page's table-of-contents sidebar, the sidebar's "Open wet" button for a law with no contents,
 * and opening a law found by BWB id. Every test starts from an empty in-process AppSearch store
 * and a fresh BwbRepository. Each test calls launch first, then waits for view-model state or
 * on-screen text with waitFor before acting on it.
 */
package nl.zalvonor.wetten

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.time.Duration
import nl.zalvonor.wetten.model.LawDossier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.LawServer
import standin.LocalServer
import unnamed.BwbRepository

/**
 * A dossier's "Document toevoegen" opens the law search, whose results join that dossier,
 * the doc page's menu button and the TOC sidebar (split-screen pages 0 = page, 1 = sidebar), and
 * a law found in the BWB dialog opens in the doc route.
 */
@RunWith(RobolectricTestRunner::class)
class LawReaderLeftoversTest {
    /**
     * An empty compose rule, because the activity is built by Robolectric in launch instead of by
     * the rule.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: LawServer
    /**
     * Null until launch runs, so tearDown skips the lifecycle calls for a test that never
     * launched.
     */
    private var controller: ActivityController<WettenZoekerActivity>? = null

    /**
     * Empties the static map of databases behind InProcessAppSearchSession, so dossiers from
     * another test don't show up. It runs both before and after each test.
     */
    private fun clearStore() {
        val databases = Class.forName("androidx.appsearch.app.InProcessAppSearchSession").getDeclaredField("DATABASES")
        databases.isAccessible = true
        (databases.get(null) as MutableMap<*, *>).clear()
    }

    @Before
    fun setUp() {
        clearStore()
        server = LawServer.start(LocalServer.DATA)
        System.setProperty(LawServer.BASE_URL_PROPERTY, server.baseUrl())
        // Done after the base URL is set, so the repository created for this test's activity is
        // new instead of an earlier test's.
        BwbRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        System.clearProperty(LawServer.BASE_URL_PROPERTY)
        server.close()
        clearStore()
    }

    private fun launch(): WettenZoekerActivity {
        // setup() takes the activity through create, start and resume; the controller is kept so
        // tearDown can pause, stop and destroy it.
        val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
        rule.waitForIdle()
        return activity
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The condition is tested first, so one that already holds returns without any wait.
        // Otherwise each pass runs 100 ms of main-looper time, which lets delayed and debounced
        // work fire, then sleeps 20 ms of real time for background threads. After 20 s of wall
        // time, check throws IllegalStateException with "<what>: not reached".
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "$what: not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Searches the merged tree and matches substrings, so "Huurrecht" also matches a longer label
     * that contains it.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun addDocumentOpensTheSearchAndItsResultJoinsThatDossier() {
        val activity = launch()
        activity.viewModel.addDossier(LawDossier("Huurrecht", null, 1, null, null, 0x1A, null))
        // Waits for the dossier both in the view model's state and on screen, since the index
        // below depends on the list shown.
        waitFor("Huurrecht listed") { activity.viewModel.tocsState.value.dossiers.any { it.title == "Huurrecht" } && shown("Huurrecht") }
        // This relies on the "Document toevoegen" buttons appearing in the same order as
        // tocsState's dossiers. For example, if Huurrecht is the second dossier, index 1 picks the
        // second button.
        val index = activity.viewModel.tocsState.value.dossiers.indexOfFirst { it.title == "Huurrecht" }
        // Scrolled into view first, because the row may be below the visible part of the list.
        rule.onAllNodesWithText("Document toevoegen")[index].performScrollTo().performClick()
        // The search opens on a route beginning "doc/"; the wait compares only that prefix.
        waitFor("search route") { activity.navController!!.currentDestination?.route?.startsWith("doc/") == true }
        rule.onNode(hasSetTextAction()).performTextInput("opium")
        waitFor("results") { shown("Opiumwet") }
        // Huurrecht is the current dossier: the row's button adds at once, without the picker.
        rule.onAllNodesWithText("Toevoegen").onFirst().performClick()
        waitFor("law in Huurrecht") {
            // docs may be null; orEmpty counts that as zero, so the wait goes on until exactly one
            // law is in the dossier.
            activity.viewModel.dossierIndex.value.dossiers.first { it.title == "Huurrecht" }.docs.orEmpty().size == 1
        }
        // Either law matching "opium" is accepted, because the test doesn't pin which one is in
        // the first row.
        assertTrue(activity.viewModel.dossierIndex.value.dossiers.first { it.title == "Huurrecht" }.docs!!.single().id in
            setOf("BWBR0001854", "BWBR0001941"))
        // No "Dossiers" picker may have appeared, since the add went straight to the current
        // dossier.
        assertTrue(rule.onAllNodesWithText("Dossiers").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theDocPagesMenuButtonOpensTheTocSidebarAndItsBackReturnsToThePage() {
        val activity = launch()
        activity.navController!!.navigate("doc/BWBR0001941")
        waitFor("law shown") { shown("Artikel 1") }
        // Before the menu is pressed, the sidebar's heading must be absent.
        assertTrue(rule.onAllNodesWithText("Inhoudsopgave").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithContentDescription("Menu").performClick()
        waitFor("sidebar") { shown("Inhoudsopgave") }
        // Several nodes carry the description "Terug"; the last one in the tree is the one this
        // test presses to close the sidebar.
        rule.onAllNodesWithContentDescription("Terug").onLast().performClick()
        waitFor("sidebar closed") { !shown("Inhoudsopgave") }
    }

    @Test
    fun theSidebarsOpenLawButtonShowsThePage() {
        val activity = launch()
        // The server has no such law, so the sidebar finds no table of contents and offers "Open wet".
        activity.navController!!.navigate("doc/BWBR0009999")
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Menu").performClick()
        waitFor("open-law button") { shown("Open wet") }
        rule.onNodeWithText("Open wet").performClick()
        waitFor("sidebar closed") { !shown("Open wet") }
        // After the sidebar closes, the back stack must still be on the same law id.
        assertEquals("BWBR0009999", activity.navController!!.currentBackStackEntry?.arguments?.getString("id"))
    }

    @Test
    fun aLawFoundInTheBwbDialogOpensInTheDocRoute() {
        val activity = launch()
        activity.viewModel.addDossier(LawDossier("Huurrecht", null, 1, null, null, 0x1A, null))
        // Waits on dossierIndex rather than tocsState, because only the dossier's existence
        // matters here.
        waitFor("Huurrecht listed") { activity.viewModel.dossierIndex.value.dossiers.any { it.title == "Huurrecht" } }
        activity.navController!!.navigate("doc/BWBR0001854")
        rule.waitForIdle()
        // Passes the BWB id to SearchTextChangedLambda for this activity; the dialog titled "Wet
        // zoeken op BWB-id" is then expected.
        SearchTextChangedLambda(activity)("BWBR0001941")
        waitFor("dialog") { shown("Wet zoeken op BWB-id") }
        rule.onNodeWithText("Zoeken").performClick()
        waitFor("found") { shown("Openen in Huurrecht") }
        rule.onNodeWithText("Openen in Huurrecht").performClick()
        // Success means the current entry's id argument has changed to the law found, not that a
        // new route was pushed.
        waitFor("doc route on the law") {
            activity.navController!!.currentBackStackEntry?.arguments?.getString("id") == "BWBR0001941"
        }
        waitFor("law text") { shown("Artikel 1") }
    }
}
