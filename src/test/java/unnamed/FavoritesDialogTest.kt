/*
 * Tests the favourites dialog end to end in MainActivity. Before each test the preferences store
 * is cleared and a local server is started for the phoneme data, its address handed to
 * PhonemeDataset through a system property that tearDown removes again. Helpers save favourites
 * straight into the view model's store, open the dialog through its content-described button, and
 * read the scratch text from the editable text of the favorites_text node. Storage and loading are
 * asynchronous, so each check waits with idleUntil, which advances the main looper in 50 ms steps
 * inside the Compose rule's waitUntil for up to 20 seconds. Stars are found by vertical alignment
 * with a row's text, and the purchase choices are recognised by the full-version entry heading the
 * latest AlertDialog.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import net.lorbetix.nederlandsewet.R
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
import org.robolectric.shadows.ShadowDialog
import standin.LocalServer

/**
 * Job 14.1, the favourites dialog as MainActivity's favourites button opens it
 * (GenericFavoritesDialogKt.FavoritesDialog): the saved favourites with a star each, a tapped one
 * appended to the scratch text that the send button pastes into the input; unchecked favourites
 * deleted when the dialog closes; the output alphabet's letters by letter group with a star, the
 * fourth favourite without a purchase leading to the purchase choices.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesDialogTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if a test never
     * launches one.
     */
    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null

    @Before
    fun start() {
        // Clearing stored preferences keeps choices such as the output alphabet from carrying over
        // between tests.
        kotlinx.coroutines.runBlocking {
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit { it.clear() }
        }
        server = LocalServer.start(LocalServer.DATA)
        // Points PhonemeDataset's base URL property at the phonemes/ folder of the server started
        // just above.
        System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server!!.baseUrl() + "phonemes/")
    }

    @After
    fun tearDown() {
        // The activity is taken down through its lifecycle before the server it loads from is
        // closed.
        controller?.pause()?.stop()?.destroy()
        server?.close()
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
    }

    /**
     * also records the controller before setup runs, so tearDown finds it even if setup throws.
     */
    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    private fun idleUntil(what: String, condition: () -> Boolean) {
        try {
            // Each poll lets 50 ms of looper time pass before testing the condition; a timeout is
            // rethrown as an AssertionError naming what was awaited.
            rule.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                condition()
            }
        } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
            throw AssertionError("timed out: $what", e)
        }
    }

    /**
     * A Latin word with IPA as target, the word filling the three text fields; later tests compare
     * stored favourites with this for equality.
     */
    private fun word(w: String) = FavoriteItem(WriteEngineConfig.LATIN, w, w, w, WriteEngineConfig.IPA, null, 3, null)

    /**
     * Replaces the whole stored set: deletes what is there, saves the items if any, then waits
     * until the view model lists exactly those words; with no items it waits for an empty list.
     */
    private fun save(activity: MainActivity, vararg items: FavoriteItem) {
        val store = activity.vm.getUserLanguage()
        kotlinx.coroutines.runBlocking { store.deleteFavorites(store.favorites().first().toSet()) }
        if (items.isNotEmpty()) kotlinx.coroutines.runBlocking { store.saveFavorites(items.toSet()) }
        idleUntil("favourites stored") { activity.vm.favorites.map { it.word }.toSet() == items.map { it.word }.toSet() }
    }

    private fun openFavorites(activity: MainActivity) {
        rule.onNodeWithContentDescription(activity.getString(R.string.favorites_title)).performClick()
        // The dialog counts as open once its scratch-text field is composed.
        idleUntil("dialog shown") { rule.onAllNodesWithTag("favorites_text").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun scratchText(): String =
        rule.onNodeWithTag("favorites_text").fetchSemanticsNode().config
            .getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text.orEmpty()

    /** The star of the row showing [text] (the last such row: the symbols come after the favourites). */
    private fun starOf(activity: MainActivity, text: String): SemanticsNodeInteraction {
        val row = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().last().boundsInRoot
        val stars = rule.onAllNodesWithContentDescription(activity.getString(R.string.favorite_toggle))
        // A star belongs to the row whose vertical centre is within one pixel of the text's
        // centre; indexOfFirst gives -1 when none matches, which the assertion rejects.
        val index = stars.fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - row.center.y) < 1f }
        assertTrue("a star beside $text", index >= 0)
        return stars[index]
    }

    @Test
    fun aTappedFavouriteIsPastedIntoTheInputAtTheCursor() {
        val activity = launch()
        save(activity, word("mundo"))
        // The cursor sits at 4, between the two spaces; pasting the ten characters mundomundo
        // there gives Bom mundomundo dia with the cursor at 4 + 10 = 14.
        activity.vm.updateInput(TextFieldValue("Bom  dia", TextRange(4)))
        openFavorites(activity)

        // Two taps, each appending mundo, so the scratch text becomes mundomundo.
        rule.onAllNodesWithText("mundo")[0].performClick()
        rule.onAllNodesWithText("mundo")[0].performClick()
        idleUntil("scratch text") { scratchText() == "mundomundo" }

        rule.onNodeWithTag("favorites_send").performClick()
        idleUntil("pasted") { activity.vm.inputState.value.text == "Bom mundomundo dia" }
        assertEquals(TextRange(14), activity.vm.inputState.value.selection)
        // the dialog is closed: the writer is back
        idleUntil("writer shown") { rule.onAllNodesWithTag("favorites_text").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("input").assertExists()
    }

    @Test
    fun anUncheckedFavouriteIsDeletedWhenTheDialogCloses() {
        val activity = launch()
        save(activity, word("dia"), word("mundo"))
        openFavorites(activity)

        starOf(activity, "dia").performClick()
        rule.waitForIdle()
        // still stored while the dialog is open: it can be checked again
        assertEquals(setOf("dia", "mundo"), activity.vm.favorites.map { it.word }.toSet())

        // Closing the dialog with back is what deletes the unchecked favourite.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("unchecked one deleted") { activity.vm.favorites.map { it.word } == listOf("mundo") }
        assertTrue(rule.onAllNodesWithTag("favorites_text").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun noFavouritesShowTheEmptyText() {
        val activity = launch()
        save(activity)
        openFavorites(activity)
        rule.onAllNodesWithText("Press ⭐ on the output card to add a favorite")[0].assertExists()
    }

    @Test
    fun lettersOfTheOutputAlphabetGetAStarAndTheFourthAsksForThePurchase() {
        val activity = launch()
        save(activity)
        // The choice must be accepted; the preference itself changes asynchronously, so languageTo
        // is polled.
        assertTrue(activity.chooseOutputAlphabet(PreferenceFlagFactory.createFlag(59)))
        idleUntil("Greek output") { activity.vm.getPrefs().value.languageTo() == 59.toShort() }
        openFavorites(activity)

        fun star(name: String) {
            // Scrolls the lazy list until the row with that letter name is composed, since rows
            // off screen have no nodes to find.
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(name))
            starOf(activity, name).performClick()
        }
        for ((i, name) in listOf("Alpha", "Beta", "Gamma").withIndex()) {
            star(name)
            // Each star is awaited before the next, so exactly i + 1 favourites exist after round
            // i.
            idleUntil("$name stored") { activity.vm.favorites.size == i + 1 }
        }
        // Letters are stored with the letter pair as symbol, language 59 and target -1.
        assertEquals(setOf("Α α", "Β β", "Γ γ"), activity.vm.favorites.map { it.symbol }.toSet())
        assertTrue(activity.vm.favorites.all { it.lang == 59.toShort() && it.to == (-1).toShort() })
        // listed among the favourites by its symbol, which a tap appends; starred in the symbols section
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        // Passes once a Γ γ node lies above the symbols heading, that is, in the favourites list;
        // if the heading is not composed, Float.MAX_VALUE makes any Γ γ node count as above it.
        idleUntil("listed") {
            val symbolsTop = rule.onAllNodes(hasText(activity.getString(R.string.symbols))).fetchSemanticsNodes()
                .firstOrNull()?.boundsInRoot?.top ?: Float.MAX_VALUE
            rule.onAllNodes(hasText("Γ γ")).fetchSemanticsNodes().any { it.boundsInRoot.top < symbolsTop }
        }
        rule.onAllNodes(hasText("Γ γ"))[0].performClick()
        idleUntil("symbol appended") { scratchText() == "Γ γ" }
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Gamma"))
        // Gamma's star in the symbols section stays on once Gamma is a favourite.
        starOf(activity, "Gamma").assertIsOn()

        // Three letters are already stored, so this fourth star needs a purchase.
        star("Delta")
        idleUntil("purchase choices") {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true
        }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        // The refused Delta leaves the count at three.
        assertEquals(3, activity.vm.favorites.size)
    }
    /** The output card's star (a View: favoriteToggleListener is a CompoundButton listener). */
    private fun outputStar(activity: MainActivity): android.widget.CheckBox {
        // The output star is a classic View, so it is found by content description in the window's
        // view tree rather than through Compose semantics.
        val found = ArrayList<android.view.View>()
        activity.window.decorView.findViewsWithText(found, activity.getString(R.string.favorite_toggle), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.single() as android.widget.CheckBox
    }

    @Test
    fun theOutputStarKeepsTheOutputWithUndoAndTheFourthAsksForThePurchase() {
        val activity = launch()
        save(activity)
        rule.onNodeWithTag("input").performTextInput("Bom dia")
        // Waits for the expected transcription of Bom dia to appear in the output.
        idleUntil("output") { rule.onAllNodesWithText("bõ ˈdiɐ").fetchSemanticsNodes().isNotEmpty() }
        val star = outputStar(activity)
        star.performClick()
        // The kept favourite must equal word of the output text field by field, and the checkbox
        // must show it as kept.
        idleUntil("kept") { activity.vm.favorites == listOf(word("bõ ˈdiɐ")) && star.isChecked }
        // off: deleted, and the snackbar's undo keeps it again
        star.performClick()
        idleUntil("deleted") { activity.vm.favorites.isEmpty() && !star.isChecked }
        val undo = ArrayList<android.view.View>()
        idleUntil("snackbar") {
            activity.window.decorView.findViewsWithText(undo, activity.getString(R.string.undo), android.view.View.FIND_VIEWS_WITH_TEXT)
            undo.isNotEmpty()
        }
        undo.first().performClick()
        idleUntil("kept again") { activity.vm.favorites.size == 1 && star.isChecked }

        // Fills the three free places, replacing the kept output, so the star follows the store
        // and turns off.
        save(activity, word("a"), word("b"), word("c"))
        idleUntil("star off") { !star.isChecked }
        star.performClick()
        idleUntil("purchase choices") {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true
        }
        // The refused add leaves the three saved words in place and the star unchecked.
        assertEquals(setOf("a", "b", "c"), activity.vm.favorites.map { it.word }.toSet())
        assertTrue(!star.isChecked)
    }

    @Test
    fun theMenuClearsTheScratchTextAndOffersThePurchase() {
        val activity = launch()
        save(activity, word("mundo"))
        openFavorites(activity)
        rule.onAllNodesWithText("mundo")[0].performClick()
        idleUntil("scratch text") { scratchText() == "mundo" }
        // Matching both the menu description and the button role picks the menu button even if
        // another node has the same description.
        val menu = hasContentDescription(activity.getString(R.string.menu)) and
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

        rule.onNode(menu).performClick()
        rule.onNodeWithText(activity.getString(R.string.favorites_clear)).performClick()
        idleUntil("scratch text cleared") { scratchText() == "" }

        rule.onNode(menu).performClick()
        // The menu's short purchase entry leads to the same purchase choices as the star limit.
        rule.onNodeWithText(activity.getString(R.string.purchase_full_version_short)).performClick()
        idleUntil("purchase choices") {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true
        }
        assertEquals(activity.getString(R.string.purchase_full_version),
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.adapter.getItem(0).toString())
    }
}
