package nl.zalvonor.wetten

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import java.util.concurrent.TimeUnit
import nl.zalvonor.wetten.model.LawDossier
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Jobs 2.2–2.4 through the dossier list's own menus and dialog: add, rename, delete with undo. */
@RunWith(RobolectricTestRunner::class)
class DossierUiTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<WettenZoekerActivity>? = null

    private fun launch(): WettenZoekerActivity {
        settle()
        controller?.pause()?.stop()?.destroy()
        return Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
    }

    /** The AppSearch stand-in keeps its store for the process: each test starts from the seeded dossier. */
    private fun clearStore() {
        val databases = Class.forName("androidx.appsearch.app.InProcessAppSearchSession").getDeclaredField("DATABASES")
        databases.isAccessible = true
        (databases.get(null) as MutableMap<*, *>).clear()
    }

    @Before
    fun setUp() = clearStore()

    /**
     * Lets the view model's store queries on other threads finish: the store's session closes with the
     * view model, and a query still running then fails.
     */
    private fun settle() {
        repeat(5) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            rule.waitForIdle()
        }
    }

    @After
    fun tearDown() {
        settle()
        controller?.pause()?.stop()?.destroy()
        clearStore()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [condition], letting the clocks run (the view model's debounces, the snackbar's time). */
    private fun waitWithClock(condition: () -> Boolean) {
        // Bounded by wall time: the other threads' work is slower on a loaded machine.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (condition()) return
            // Real time too, for the work on other threads (the store, the preferences).
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            rule.mainClock.advanceTimeBy(200)
            rule.waitForIdle()
        }
        assertTrue(condition())
    }

    private fun openOverflowOf(index: Int = 0) {
        rule.onAllNodesWithContentDescription("Meer opties")[index].performClick()
        rule.waitForIdle()
    }

    private fun titles(activity: WettenZoekerActivity) = activity.viewModel.tocsState.value.dossiers.map { it.title }

    @Test
    fun aDossierAddedInTheDialogIsListedAndKept() {
        val activity = launch()
        waitWithClock { shown("Strafrecht") }
        openOverflowOf()
        rule.onNodeWithText("Dossier toevoegen").performClick()
        rule.waitForIdle()
        rule.onAllNodesWithText("Titel")[0].assertExistsCompat()
        rule.onNode(hasSetTextAction()).performTextInput("Huurrecht")
        rule.onNodeWithText("Toevoegen").performClick()
        waitWithClock { "Huurrecht" in titles(activity) }
        waitWithClock { shown("Huurrecht") }

        val again = launch()
        waitWithClock { "Huurrecht" in titles(again) && "Strafrecht" in titles(again) }
    }

    @Test
    fun cancelAddsNothing() {
        val activity = launch()
        waitWithClock { shown("Strafrecht") }
        openOverflowOf()
        rule.onNodeWithText("Dossier toevoegen").performClick()
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextInput("Huurrecht")
        rule.onNodeWithText("Annuleer").performClick()
        waitWithClock { !shown("Toevoegen") }
        assertEquals(listOf("Strafrecht"), titles(activity))
    }

    @Test
    fun renamingADossierIsSavedAfterTheDebounce() {
        val activity = launch()
        waitWithClock { shown("Strafrecht") }
        openOverflowOf()
        rule.onNodeWithText("Titel wijzigen").performClick()
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextReplacement("Zedenrecht")
        waitWithClock { titles(activity) == listOf("Zedenrecht") }

        val again = launch()
        waitWithClock { titles(again) == listOf("Zedenrecht") }
    }

    @Test
    fun aBlankTitleIsNotSaved() {
        val activity = launch()
        waitWithClock { shown("Strafrecht") }
        openOverflowOf()
        rule.onNodeWithText("Titel wijzigen").performClick()
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextReplacement("   ")
        // Past the debounce: the stored title stays.
        repeat(10) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); rule.waitForIdle() }
        assertEquals(listOf("Strafrecht"), titles(activity))
    }

    @Test
    fun undoKeepsADeletedDossier() {
        val activity = launch()
        waitWithClock { shown("Strafrecht") }
        openOverflowOf()
        rule.onNodeWithText("Dossier verwijderen").performClick()
        waitWithClock { shown("Dossier verwijderd") }
        rule.onNodeWithText("Undo").performClick()
        waitWithClock { !shown("Dossier verwijderd") }
        waitWithClock { shown("Strafrecht") }
        assertEquals(listOf("Strafrecht"), titles(activity))
    }

    @Test
    fun aDeletedDossierIsGoneOnceTheSnackbarCloses() {
        val activity = launch()
        waitWithClock { shown("Strafrecht") }
        // A second dossier, so the list does not fall back to the seeded one after a restart.
        activity.viewModel.addDossier(LawDossier("Huurrecht", null, 1, null, null, 0x1A, null))
        waitWithClock { shown("Huurrecht") }
        openOverflowOf(0)
        rule.onNodeWithText("Dossier verwijderen").performClick()
        waitWithClock { shown("Dossier verwijderd") }
        // Still stored while the snackbar offers undo.
        assertTrue("Strafrecht" in titles(activity))
        waitWithClock { titles(activity) == listOf("Huurrecht") }

        val again = launch()
        waitWithClock { titles(again) == listOf("Huurrecht") }
    }

    /** A dossier deleted while an earlier one still offers undo is deleted too once that one has gone. */
    @Test
    fun twoDossiersDeletedInTurnAreBothGone() {
        val activity = launch()
        waitWithClock { shown("Strafrecht") }
        activity.viewModel.addDossier(LawDossier("Huurrecht", null, 1, null, null, 0x1A, null))
        activity.viewModel.addDossier(LawDossier("Zedenrecht", null, 2, null, null, 0x1A, null))
        waitWithClock { shown("Huurrecht") && shown("Zedenrecht") }
        openOverflowOf(0)
        rule.onNodeWithText("Dossier verwijderen").performClick()
        waitWithClock { shown("Dossier verwijderd") && !shown("Strafrecht") }
        // The last dossier's delete still waits on its snackbar when the first one leaves the list.
        rule.onAllNodesWithContentDescription("Meer opties").onLast().performScrollTo().performClick()
        rule.onNodeWithText("Dossier verwijderen").performClick()
        waitWithClock { titles(activity) == listOf("Huurrecht") }
    }

    private fun docIds(activity: WettenZoekerActivity) =
        activity.viewModel.tocsState.value.dossiers.single().docs.orEmpty().map { it.id }

    /** Job 2.6: a removed document goes once the undo time is over; undo keeps it. */
    @Test
    fun aRemovedDocumentGoesUnlessUndone() {
        val activity = launch()
        waitWithClock { shown("Opiumwet") }
        // The rows' delete buttons, in the seeded order: the third is the Opiumwet's.
        rule.onAllNodesWithContentDescription("Verwijderen")[2].performClick()
        waitWithClock { shown("Document verwijderd") }
        rule.onNodeWithText("Undo").performClick()
        waitWithClock { shown("Opiumwet") }
        // Past the removal's wait: the document stays.
        repeat(25) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); rule.waitForIdle() }
        assertTrue("BWBR0001941" in docIds(activity))

        rule.onAllNodesWithContentDescription("Verwijderen")[2].performClick()
        waitWithClock { shown("Document verwijderd") }
        waitWithClock { "BWBR0001941" !in docIds(activity) }
        val again = launch()
        waitWithClock { docIds(again).isNotEmpty() }
        assertEquals(listOf("BWBR0001854", "BWBR0001903", "BWBR0006622", "BWBR0008804"), docIds(again))
    }

    /** Job 2.4: a document row swiped to the right is removed as by its delete button, with undo. */
    @Test
    fun aSwipedDocumentRowIsRemovedUnlessUndone() {
        launch()
        waitWithClock { shown("Opiumwet") }
        rule.onAllNodesWithText("Opiumwet")[0].performTouchInput { swipeRight() }
        waitWithClock { shown("Document verwijderd") }
        rule.onNodeWithText("Undo").performClick()
        waitWithClock { !shown("Document verwijderd") && shown("Opiumwet") }
        // Back in its place, not where the swipe left it.
        rule.onAllNodesWithText("Opiumwet")[0].assertIsDisplayed()
    }

    /** A row swiped out and restored by an Undo while it still fades out shows its content again. */
    @Test
    fun aSwipedRowUndoneAtOnceShowsAgain() {
        launch()
        waitWithClock { shown("Opiumwet") }
        // The clock moves by frames only here: Undo as soon as the notice shows.
        rule.mainClock.autoAdvance = false
        rule.onAllNodesWithText("Opiumwet")[0].performTouchInput { swipeRight() }
        repeat(200) { if (!shown("Document verwijderd")) { rule.mainClock.advanceTimeByFrame(); rule.waitForIdle() } }
        rule.onNodeWithText("Undo").performClick()
        rule.mainClock.autoAdvance = true
        waitWithClock { !shown("Document verwijderd") }
        rule.onAllNodesWithText("Opiumwet")[0].assertIsDisplayed()
    }

    /** Removing a dossier's first document leaves the next one shown. */
    @Test
    fun removingTheFirstDocumentLeavesTheNextShown() {
        val activity = launch()
        waitWithClock { shown("Wetboek van Strafvordering") }
        rule.onAllNodesWithContentDescription("Verwijderen")[0].performClick()
        waitWithClock { "BWBR0001854" !in docIds(activity) && !shown("Wetboek van Strafrecht") }
        rule.onNodeWithText("Wetboek van Strafvordering").assertIsDisplayed()
    }

    /** The notice of a removed document goes by itself after a short time. */
    @Test
    fun theDocumentRemovedNoticeGoesByItself() {
        launch()
        waitWithClock { shown("Opiumwet") }
        rule.onAllNodesWithContentDescription("Verwijderen")[2].performClick()
        rule.waitUntil(10_000) { shown("Document verwijderd") }
        // The snackbar's time (the removal's wait runs on the main looper's clock, which stands).
        rule.mainClock.advanceTimeBy(5_000)
        assertTrue(!shown("Document verwijderd"))
    }

    /** Jobs 2.7 and 3.4: a row's overflow holds the document options (DocOptsDropDown), its delete the row's removal. */
    @Test
    fun aDocumentRowsOverflowOffersTheDocumentOptions() {
        val activity = launch()
        waitWithClock { shown("Opiumwet") }
        rule.onAllNodesWithText("Opiumwet")[0].onChildren().filter(hasClickAction()).onLast().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("wetten.appsite.example").assertExists()
        rule.onNodeWithText("wetten.overheid.nl").performClick()
        val url = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(url, url.startsWith("https://wetten.overheid.nl/jci1.3:c:BWBR0001941"))
        rule.onNodeWithText("Verwijderen").performClick()
        waitWithClock { shown("Document verwijderd") }
    }

    /** Job 2.8: a document renamed in its row keeps the new title. */
    @Test
    fun aDocumentRenamedInItsRowIsSaved() {
        val activity = launch()
        waitWithClock { shown("Opiumwet") }
        // The row's buttons: table of contents, delete, overflow.
        rule.onAllNodesWithText("Opiumwet")[0].onChildren().filter(hasClickAction()).onLast().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Titel wijzigen").performClick()
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextReplacement("Opiumwet 1928")
        fun docTitles(a: WettenZoekerActivity) = a.viewModel.tocsState.value.dossiers.flatMap { it.docs.orEmpty() }.map { it.title }
        waitWithClock { "Opiumwet 1928" in docTitles(activity) }

        val again = launch()
        waitWithClock { "Opiumwet 1928" in docTitles(again) }
    }

    /** Job 2.9: the dossier help goes with "Oké, begrepen" and stays gone. */
    @Test
    fun theDossierHelpStaysHiddenOnceAcknowledged() {
        launch()
        waitWithClock { shown("Oké, begrepen") }
        rule.onNodeWithText("Oké, begrepen").performClick()
        waitWithClock { !shown("Oké, begrepen") }

        launch()
        waitWithClock { shown("Strafrecht") }
        repeat(5) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); rule.waitForIdle() }
        assertTrue(!shown("Oké, begrepen"))
    }

    /** The texts of the views under [view] (the banner is an AdView, whose stand-in shows "Advert"). */
    private fun viewTexts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theBannerIsRequestedAndShownForAUserWithoutAPurchase() {
        val activity = launch()
        waitWithClock { activity.viewModel.bannerAdState.value is unnamed.BannerAdState.Loaded }
        waitWithClock { "Advert" in viewTexts(activity.window.decorView) }
    }

    @Test
    fun theViewModelsStatusMessageShowsAsAToastOnce() {
        val activity = launch()
        activity.viewModel.getStatusMessage().value = "Bericht"
        waitWithClock { activity.viewModel.getStatusMessage().value == null }
        assertEquals("Bericht", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    private fun androidx.compose.ui.test.SemanticsNodeInteraction.assertExistsCompat() = assertExists()
}
