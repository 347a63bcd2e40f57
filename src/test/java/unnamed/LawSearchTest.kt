/*
 * Tests law search under Robolectric against a LawServer started on LocalServer.DATA for each
 * test. search sends a text query to wetten/s, decodes the reply as a list of BwbSearchResult and
 * wraps it in SearchSuccess. showResults renders SearchResultsPane for a SearchState on a new
 * activity, with a fixed two-dossier index and a callback that records each added (dossier id,
 * LawDoc). The remaining tests drive the search bar and its navigation button directly, check how
 * a result becomes a LawDoc, and compare the font sizes of short and long titles.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.net.URL
import java.net.URLEncoder
import kotlinx.serialization.builtins.ListSerializer
import nl.zalvonor.wetten.AutoHidingSearchBar
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.LawServer
import standin.LocalServer

/**
 * Law search: the search bar (AutoHidingSearchBar on AppBarSearch's
 * SearchBarTextField), the results pane (SearchResultsPane, SearchResultsLazyList) and a result row
 * (BwbSearchResultKt with its "Dossiers" picker), on the search results the law server stand-in answers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LawSearchTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: LawServer
    /**
     * Each add as the pane reports it: the target dossier's id and the LawDoc built from the
     * result, in order.
     */
    private val added = mutableListOf<Pair<String, LawDoc>>()
    /**
     * Two dossiers, d1 titled and d2 without a title, so the picker's fallback label can be
     * checked.
     */
    private val dossiers = mutableStateOf(
        DossierIndex(
            listOf(
                LawDossier("Strafrecht", "d1", 0, emptyList(), "zalvonor"),
                LawDossier(null, "d2", 1, emptyList(), "zalvonor"),
            )
        )
    )

    @Before
    fun setUp() {
        server = LawServer.start(LocalServer.DATA)
    }

    @After
    fun tearDown() = server.close()

    /** The server's answer to a text search, decoded as BwbRepository.performSearch does. */
    private fun search(query: String): SearchState {
        // The query is URL-encoded before being appended to wetten/s, and readBytes waits for the
        // whole reply before it is decoded.
        val body = URL(server.baseUrl() + "wetten/s?q=" + URLEncoder.encode(query, "UTF-8")).readBytes()
        return SearchSuccess(query, protoFormat.decodeFromByteArray(ListSerializer(BwbSearchResult.Serializer.INSTANCE), body))
    }

    private fun showResults(state: SearchState?, curDossier: String = "") {
        // A new activity for each call, with the given state set as its content.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // An empty current dossier means none is chosen, so adding goes through the picker; a
            // dossier id makes adding go straight into it.
            SearchResultsPane(state, mutableStateOf(curDossier), dossiers, { id, doc -> added += id to doc })
        }
    }

    @Test
    fun textSearchListsTheServersMatchingLaws() {
        // Typing in the search bar hands each text on.
        val query = mutableStateOf("")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The text callback writes query, so what is typed in the bar's field shows up in
        // query.value. composeTopBar is called inside with(bar) within a Row.
        val bar = AutoHidingSearchBar(query, { query.value = it }, {}, {}, mutableStateOf(""))
        activity.setContent { Row { with(bar) { composeTopBar() } } }
        rule.onNodeWithText("Zoeken…").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("Opium")
        rule.waitForIdle()
        assertEquals("Opium", query.value)

        showResults(search(query.value))
        rule.onNodeWithText("Opiumwet").assertExists()
    }

    /** The search bar's navigation button is always the unlabelled back arrow: closed, it restores; searching, it closes the field. */
    @Test
    fun theSearchBarsNavigationButtonIsAlwaysTheBackArrow() {
        var restored = 0
        val searching = mutableStateOf(false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // restored counts calls to onRestoreClick, and searching is the state the button reads
            // and clears.
            SearchBar("", onRestoreClick = { restored++ }, isSearchActive = searching)
        }
        rule.onAllNodesWithContentDescription("Menu").assertCountEquals(0)
        // The back arrow has an empty content description, and index 0 picks the first such node;
        // while not searching, a click calls onRestoreClick.
        rule.onAllNodesWithContentDescription("")[0].performClick()
        assertEquals(1, restored)
        searching.value = true
        // While searching, the same button sets isSearchActive to false and leaves restored
        // unchanged.
        rule.onAllNodesWithContentDescription("")[0].performClick()
        assertEquals(false, searching.value)
        assertEquals(1, restored)
    }

    @Test
    fun queryWithoutMatchesSaysSo() {
        showResults(search("kattenwet"))
        // An empty result list gives a message that quotes the query.
        rule.onNodeWithText("Geen wetten gevonden voor „kattenwet”.").assertExists()
    }

    @Test
    fun pendingAndFailedSearchesShowTheirState() {
        showResults(SearchPending("opium", 0L))
        rule.onNodeWithText("Zoeken naar „opium”…").assertExists()
        showResults(SearchFailure("opium", IllegalStateException("Request was not successful: 500")))
        rule.onNodeWithText("Zoeken naar „opium” is mislukt.").assertExists()
    }

    @Test
    fun withoutCurrentDossierAddingOpensTheDossierPicker() {
        val state = search("opium") as SearchSuccess
        showResults(state)
        rule.onNodeWithText("Dossiers").assertDoesNotExist()
        // With no current dossier, clicking a result opens the "Dossiers" picker.
        rule.onNodeWithText("Opiumwet").performClick()
        rule.onNodeWithText("Dossiers").assertExists()
        rule.onNodeWithText("Strafrecht").assertExists()
        // A dossier without a title is listed as "Geen titel".
        rule.onNodeWithText("Geen titel").performClick()
        rule.waitForIdle()
        assertEquals(listOf("d2"), added.map { it.first })
        val expected = BwbSearchResultKt.toLawDoc(state.results[0])
        // The recorded LawDoc equals toLawDoc of the first result in id, title and tags.
        assertEquals(listOf(expected.id, expected.title, expected.tags), added.map { (_, doc) -> listOf(doc.id, doc.title, doc.tags) }.single())
        assertEquals("Opiumwet", added[0].second.title)
    }

    @Test
    fun withCurrentDossierAddingGoesStraightIntoIt() {
        showResults(search("opium"), curDossier = "d1")
        // Index 0 is the first result's add button.
        rule.onAllNodes(androidx.compose.ui.test.hasText("Toevoegen"))[0].performClick()
        rule.waitForIdle()
        assertEquals("d1", added.single().first)
        assertEquals("Opiumwet", added.single().second.title)
        rule.onNodeWithText("Dossiers").assertDoesNotExist()
    }

    @Test
    fun resultBecomesALawDocWithItsTagsInOrder() {
        val full = BwbSearchResult(511, "r1", "BWBR0001941", "VWS", "wet", listOf("Opiumwet", "Opw"), listOf("OW"), listOf("Strafrecht"), listOf("Gezondheid"), null, null)
        val doc = BwbSearchResultKt.toLawDoc(full)
        assertEquals("BWBR0001941", doc.id)
        assertEquals("Opiumwet", doc.title)
        // The title is the first cited title. Tags are the regulation type followed by the three
        // lists after the titles, in order; "VWS" and the second title "Opw" are left out.
        assertEquals(listOf("wet", "OW", "Strafrecht", "Gezondheid"), doc.tags)
        // No title: the BWB id stands in; no tags at all: null, not an empty list.
        val bare = BwbSearchResult(511, "r9", "BWBR0009999", null, null, null, null, null, null, null, null)
        assertEquals("BWBR0009999", BwbSearchResultKt.toLawDoc(bare).title)
        assertNull(BwbSearchResultKt.toLawDoc(bare).tags)
    }

    @Test
    fun titlesLongerThanFiftyCharactersAreSetSmaller() {
        val long = "Wet van 3 juli 1919, houdende bepalingen omtrent het opium en andere verdovende middelen"
        val hits = listOf(
            BwbSearchResult(511, "r1", "BWBR0001941", null, "wet", listOf("Opiumwet"), null, null, null, null, null),
            BwbSearchResult(511, "r2", "BWBR0001942", null, "wet", listOf(long), null, null, null, null, null),
        )
        showResults(SearchSuccess("opium", hits))
        // Reads the laid-out font size by invoking the node's GetTextLayoutResult semantics
        // action; useUnmergedTree finds the Text node itself rather than the merged row.
        fun fontSize(text: String): Float {
            val layouts = mutableListOf<TextLayoutResult>()
            rule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            return layouts[0].layoutInput.style.fontSize.value
        }
        // The long title has more than fifty characters, so it must be laid out in a smaller size
        // than "Opiumwet".
        assert(fontSize(long) < fontSize("Opiumwet"))
    }
}
