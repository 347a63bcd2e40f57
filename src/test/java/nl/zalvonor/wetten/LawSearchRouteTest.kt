/*
 * Exercises the doc route's search bar and the BWB-id dialog on the main activity, with LawServer
 * serving LocalServer.DATA. Typed text reaches the server as a search and lists matching laws, and
 * a result row or the dialog adds a law to a dossier. The last test restarts the server on a
 * temporary copy with extra search hits. setUp starts the server, publishes its URL and clears the
 * BwbRepository singleton before any activity starts. Each test then opens the doc route and uses
 * waitFor, which runs the main looper's clock so the search debounce fires.
 */
package nl.zalvonor.wetten

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.nio.file.Files
import java.time.Duration
import kotlinx.serialization.builtins.ListSerializer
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
import org.robolectric.annotation.Config
import standin.LawServer
import standin.LocalServer
import unnamed.BwbRepository
import unnamed.BwbSearchResult
import unnamed.DocState
import unnamed.protoFormat

/**
 * Jobs 5.1–5.3 through the law launcher: the doc route's search bar lists the law server
 * stand-in's matches (each addable to a dossier), and the BWB-id dialog finds a known law (and opens it in a dossier) but not an
 * unknown one.
 */
@RunWith(RobolectricTestRunner::class)
class LawSearchRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * lateinit because setUp always assigns it. The phone test replaces it mid-test, and tearDown
     * then closes the replacement.
     */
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

    /**
     * Waits for idle both before and after navigating, because navController is only usable once
     * the activity's composition has run.
     */
    private fun openDocRoute(): WettenZoekerActivity {
        val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
        rule.waitForIdle()
        activity.navController!!.navigate("doc/BWBR0001941")
        rule.waitForIdle()
        return activity
    }

    /** Waits for [condition], letting the main looper's clock run (debounce and delays). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The time limit is measured in wall time, not looper time; on timeout, check throws with
        // "<what>: not reached".
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "$what: not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Substring match over the merged tree; it returns once at least one node contains [text].
     */
    private fun waitForText(text: String) =
        waitFor(text) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun typingInTheSearchBarListsTheServersMatchingLaws() {
        openDocRoute()
        rule.onNode(hasSetTextAction()).performTextInput("opium")
        // Waiting for a second result, not just "Opiumwet", shows that the list holds more than
        // one matching law before the assertion below.
        waitForText("Wetboek van Strafrecht")
        rule.onNodeWithText("Opiumwet", substring = true).assertExists()
    }

    @Test
    fun aResultIsAddedToTheDossierPickedInItsRow() {
        val activity = openDocRoute()
        // The dossier must exist before the row is tapped, or the picker would have no
        // Arbeidsrecht entry.
        activity.viewModel.addDossier(LawDossier("Arbeidsrecht", null, 1, null, null, 0x1A, null))
        waitFor("Arbeidsrecht listed") { activity.viewModel.dossierIndex.value.dossiers.any { it.title == "Arbeidsrecht" } }
        rule.onNode(hasSetTextAction()).performTextInput("opium")
        waitForText("Opiumwet")
        // Tapping a result row opens the "Dossiers" picker awaited next.
        rule.onNodeWithText("Opiumwet").performClick()
        waitForText("Dossiers")
        rule.onNodeWithText("Arbeidsrecht").performClick()
        waitFor("law in Arbeidsrecht") {
            // The comparison is against the whole list, so it fails if any other law was also
            // added.
            activity.viewModel.dossierIndex.value.dossiers.first { it.title == "Arbeidsrecht" }.docs.orEmpty().map { it.id } == listOf("BWBR0001941")
        }
    }

    @Test
    fun theBwbDialogFindsAKnownLawAndOpensItInTheChosenDossier() {
        val activity = openDocRoute()
        activity.viewModel.addDossier(LawDossier("Huurrecht", null, 1, null, null, 0x1A, null))
        waitFor("Huurrecht listed") { activity.viewModel.dossierIndex.value.dossiers.any { it.title == "Huurrecht" } }
        // The BWB icon hands the typed text to the dialog (SearchTextChangedLambda).
        SearchTextChangedLambda(activity)("BWBR0001941")
        waitForText("Wet zoeken op BWB-id")
        // Runs the lookup for the id typed into the dialog.
        rule.onNodeWithText("Zoeken").performClick()
        waitForText("Openen in Huurrecht")
        // The dialog shows the found law's title before anything is opened.
        rule.onNodeWithText("Opiumwet").assertExists()
        rule.onNodeWithText("Openen in Huurrecht").performClick()
        waitFor("law in Huurrecht") {
            activity.viewModel.dossierIndex.value.dossiers.first { it.title == "Huurrecht" }.docs.orEmpty().any { it.id == "BWBR0001941" }
        }
        // Opening closes the dialog.
        assertEquals("", activity.viewModel.searchTerm.value)
        rule.onNodeWithText("Wet zoeken op BWB-id").assertDoesNotExist()
    }

    @Test
    fun theBwbDialogFindsNothingForAnUnknownIdAndCancelCloses() {
        val activity = openDocRoute()
        SearchTextChangedLambda(activity)("BWBR9999999")
        waitForText("Wet zoeken op BWB-id")
        rule.onNodeWithText("Zoeken").performClick()
        // The not-found message repeats the id that was searched.
        waitForText("Geen wet gevonden met id BWBR9999999")
        // With nothing found, no "Openen in …" button is offered.
        assertTrue(rule.onAllNodesWithText("Openen in", substring = true).fetchSemanticsNodes().isEmpty())
        rule.onNodeWithText("Annuleren").performClick()
        rule.waitForIdle()
        // Cancel resets the search term the same way as opening a law does.
        assertEquals("", activity.viewModel.searchTerm.value)
        rule.onNodeWithText("Wet zoeken op BWB-id").assertDoesNotExist()
    }

    /** On a phone, search hits that take the law page's height are listed (the page has no room for its quick-scroll bar). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun searchHitsThatFillAPhonesScreenAreListed() {
        // The copy lets this test add search hits without writing into LocalServer.DATA.
        val copy = Files.createTempDirectory("lawserver")
        try {
            LocalServer.DATA.toFile().copyRecursively(copy.toFile())
            // Six hits, with ids BWBR1000001 to BWBR1000006 and titles "Waterwet 1" to "Waterwet
            // 6", built by substituting 1..6 into the strings.
            val hits = (1..6).map { BwbSearchResult(19, "w$it", "BWBR100000$it", null, null, listOf("Waterwet $it"), null, null, null, null, null) }
            // Written at wetten/s/water, matching the term typed below, and encoded with
            // protoFormat as a list of BwbSearchResult.
            Files.write(copy.resolve("wetten/s/water"), protoFormat.encodeToByteArray(ListSerializer(BwbSearchResult.Serializer.INSTANCE), hits))
            // The running server is closed and a new one started on the copy, and the base URL
            // property is updated to the new server's address.
            server.close()
            server = LawServer.start(copy)
            System.setProperty(LawServer.BASE_URL_PROPERTY, server.baseUrl())
            // Built directly rather than through openDocRoute, so the law is opened from the start
            // screen's "Opiumwet" entry.
            val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
            waitForText("Opiumwet")
            rule.onAllNodesWithText("Opiumwet")[0].performClick()
            // Calls waitForIdle inside each poll, so composition keeps up while the load state for
            // BWBR0001941 is checked until it is Loaded.
            waitFor("law loaded") { rule.waitForIdle(); activity.viewModel.docLoadState.value["BWBR0001941"] is DocState.Loaded }
            rule.onNode(hasSetTextAction()).performTextInput("water")
            // "Waterwet 1" on screen shows that the list appeared even though six hits fill the
            // phone's page.
            waitForText("Waterwet 1")
        } finally {
            // Runs even when an assertion fails, so the temporary copy is always removed.
            copy.toFile().deleteRecursively()
        }
    }
}
