/*
 * Drives the table-of-contents pane with Compose UI tests on Robolectric and checks the AppSearch
 * index that stores its entries. servedToc reads a law from the local server's data folder and
 * turns it into DbToc rows; loaded wraps them in a load state, and show composes the pane with
 * state derived from it. The tests click, filter and long-press, then read what the pane's
 * callbacks recorded in opened, marked and lawOpened. The index tests take NoteAppSearchManager
 * instances from manager(), each on its own scope that stop() cancels after the test; reading back
 * through a second instance shows what was written to the index.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.zalvonor.wetten.model.toc.DbToc
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.LocalServer

/**
 * Jobs 4.1–4.5: the TOC pane (RenderTocKt.TocPane with its lambdas, fed as TocContentKt.renderToc
 * feeds it) over the table of contents of a served law, and the TOC index in AppSearch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TocPaneTest {
    /**
     * An empty rule starts no activity of its own: show builds the activity with Robolectric, and
     * the rule only finds nodes and waits for idle.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every scope given to a manager, kept so stop() can cancel them and no background work runs
     * on into the next test.
     */
    private val scopes = ArrayList<CoroutineScope>()

    @After
    fun stop() = scopes.forEach { it.cancel() }

    private fun manager(): NoteAppSearchManager {
        // A SupervisorJob keeps one failed child from cancelling the scope's other work.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scopes.add(scope)
        return NoteAppSearchManager(app, scope, emptyList())
    }

    /**
     * Decodes a law's full document, stored under bwb/<id>/full in the server's data root, with
     * the protobuf format and the node's serializer.
     */
    private fun served(bwbId: String): LawDomNode =
        protoFormat.decodeFromByteArray(
            LawDomNode.LawDomNodeSerializer.INSTANCE,
            java.nio.file.Files.readAllBytes(LocalServer.DATA.resolve("bwb/$bwbId/full")),
        )

    /**
     * The TOC entries of a served law in the stored form "<docId>.<index>.<key>": one entry per
     * element with a <kop>, its label and title read by the app's heading parser.
     */
    private fun servedToc(bwbId: String): List<DbToc> {
        val out = ArrayList<DbToc>()
        // Dots in the law id become backticks in the prefix, so the only dots left in an entry id
        // are the two separators.
        val prefix = bwbId.replace('.', '`')
        // Depth-first: an element with a <kop> child becomes an entry, and its children sit one
        // level deeper under its id. An element without one adds no entry, so its children keep
        // the parent and depth of the nearest headed ancestor.
        fun walk(node: LawDomNode, parentId: String?, depth: Int) {
            for (child in node.children.orEmpty()) {
                // Children of type 1 are skipped, both here and when looking for the kop.
                if (child.type == 1) continue
                val kop = child.children?.firstOrNull { it.type != 1 && it.tagNameOrContent == "kop" }
                if (kop == null) {
                    walk(child, parentId, depth)
                    continue
                }
                // The heading goes through the app's own parser: its Word segments form the label
                // and its Symbol segments the title, with an empty title stored as null.
                val parts = ElementParsingKt.parseNode(kop, child.tagNameOrContent, child.id, ArrayList()).items
                val label = parts.filterIsInstance<TextSegment.Word>().joinToString(" ") { it.text }
                val title = parts.filterIsInstance<TextSegment.Symbol>().joinToString(" ") { it.text }.ifEmpty { null }
                // The index is out.size before the add, so entries are numbered 0, 1, 2 in walk
                // order; the third entry of BWBR0001854, for example, gets "BWBR0001854.2.<element
                // id>".
                val id = "$prefix.${out.size}.${child.id}"
                // The 0 is the bookmark colour, so every entry starts unmarked.
                out.add(DbToc(id, bwbId, depth, label, child.tagNameOrContent, null, title, parentId, null, 0, "toc"))
                walk(child, id, depth + 1)
            }
        }
        walk(served(bwbId), null, 0)
        return out
    }

    /**
     * Filled by the pane's callbacks: opened gets (entry id, key) pairs, marked gets (entry,
     * colour) pairs, and lawOpened counts opens of the whole law.
     */
    private val opened = ArrayList<Pair<String, String>>()
    private val marked = ArrayList<Pair<DbToc, Int>>()
    private var lawOpened = 0

    /** Shows the pane for [bwbId] with [state], built the way TocContentKt.renderToc builds it. */
    private fun show(bwbId: String, state: MutableState<TocLoadState<TocItem2.ItmToc>>): ActivityController<ComponentActivity> {
        // setup() takes the activity through create, start and resume, so the content is composed
        // before the rule looks for nodes.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            val doc = remember { mutableStateOf(LawDossierUtils.createDoc(bwbId, "Wetboek van Strafrecht", emptyList(), emptyList())) }
            // Mirrors the derived state renderToc feeds the pane: items by id, a display-only view
            // of the load state and a map of bookmark colours, each recomputed when state changes.
            val tocMap = remember {
                derivedStateOf { (state.value as? TocLoadState.LoadedToc)?.toc.orEmpty().associateBy { it.displayInfo.id } }
            }
            val tocSimple = remember {
                derivedStateOf<TocLoadState<TocEntry>> {
                    // Loaded and loading states carry over with their ids; any other state becomes
                    // NullToc for the shown law.
                    when (val s = state.value) {
                        is TocLoadState.LoadedToc -> TocLoadState.LoadedToc(s.id, s.toc.map { it.displayInfo })
                        is TocLoadState.LoadingToc -> TocLoadState.LoadingToc(s.id)
                        else -> TocLoadState.NullToc(bwbId)
                    }
                }
            }
            val marks = remember { derivedStateOf { tocMap.value.mapValues { it.value.toc.bookmarkColor } } }
            // The first lambda records marks, the second records opens and the fifth counts law
            // opens, while the third and fourth ignore their calls; currentComposer and 0 fill the
            // trailing parameters of the composable's signature.
            RenderTocKt.TocPane(
                bwbId, doc, tocMap, tocSimple, marks,
                { toc: DbToc, color: Int -> marked.add(toc to color) },
                { id: String, key: String -> opened.add(id to key) },
                { _: String -> },
                {},
                { lawOpened++ },
                currentComposer, 0,
            )
        }
        return controller
    }

    /** Lets the pane's animations (expansion arrow, swipe to the mark anchor and back) run to their end. */
    private fun settle() = rule.waitForIdle()

    /**
     * buildItmTocs turns the flat rows into the pane's items, which are wrapped as LoadedToc for
     * the given id.
     */
    private fun loaded(bwbId: String, tocs: List<DbToc>) =
        mutableStateOf<TocLoadState<TocItem2.ItmToc>>(TocLoadState.LoadedToc(bwbId, buildItmTocs(tocs)))

    @Test
    fun servedLawShowsItsEntriesAndAParentExpands() {
        val tocs = servedToc("BWBR0001854")
        show("BWBR0001854", loaded("BWBR0001854", tocs))

        // The Dutch header text shows that the pane drew at all.
        rule.onNodeWithText("Inhoudsopgave").assertExists()
        rule.onNodeWithText("Boek 1", substring = true).assertExists()
        // The book's articles are hidden until the book is expanded.
        rule.onNodeWithText("Artikel 1", substring = true).assertDoesNotExist()
        // The arrow's content description tells a collapsed parent ("Gesloten") from an expanded
        // one ("Geopend").
        rule.onNodeWithContentDescription("Gesloten").assertExists()
        // A click on a parent toggles it; settle lets the expansion finish before its children are
        // looked up.
        rule.onNodeWithText("Boek 1", substring = true).performClick()
        settle()
        rule.onNodeWithText("Artikel 1", substring = true).assertExists()
        rule.onNodeWithContentDescription("Geopend").assertExists()
        rule.onNodeWithText("Artikel 2", substring = true).assertExists()
        // Expanding opens nothing; collapsing hides the articles again.
        assertEquals(emptyList<Pair<String, String>>(), opened)
        rule.onNodeWithText("Boek 1", substring = true).performClick()
        settle()
        rule.onNodeWithText("Artikel 1", substring = true).assertDoesNotExist()
    }

    @Test
    fun filterNarrowsTheEntriesAndClearAndRestoreWork() {
        show("BWBR0001854", loaded("BWBR0001854", servedToc("BWBR0001854")))
        // The filter field is found as the node that accepts text input.
        val field = rule.onNode(hasSetTextAction())

        // A filter searches all entries, nested ones included.
        field.performTextReplacement("artikel 2")
        settle()
        rule.onNodeWithText("Artikel 2", substring = true).assertExists()
        rule.onNodeWithText("Artikel 1", substring = true).assertDoesNotExist()
        rule.onNodeWithText("Boek 1", substring = true).assertDoesNotExist()

        // Clear empties the filter and keeps the text for restore.
        rule.onNodeWithContentDescription("Wissen").performClick()
        settle()
        rule.onNodeWithText("Boek 1", substring = true).assertExists()
        rule.onNodeWithText("Artikel 2", substring = true).assertDoesNotExist()
        // Restore puts the cleared text back, so the filtered view returns.
        rule.onNodeWithContentDescription("Herstellen").performClick()
        settle()
        rule.onNodeWithText("Artikel 2", substring = true).assertExists()
        rule.onNodeWithText("Boek 1", substring = true).assertDoesNotExist()
    }

    /** Chapters without an element id expand apart, each under its own stored id. */
    @Test
    fun chaptersWithoutElementIdsExpandApart() {
        // Both chapters get an empty key, so their ids differ only by index ("BWBR0001854.0." and
        // "BWBR0001854.2."), and each article names its chapter's id as parent.
        fun toc(index: Int, key: String, label: String, parentId: String?) =
            DbToc("BWBR0001854.$index.$key", "BWBR0001854", if (parentId == null) 0 else 1, label, "hoofdstuk", null, null, parentId, null, 0, "toc")
        show("BWBR0001854", loaded("BWBR0001854", listOf(
            toc(0, "", "Hoofdstuk 1", null), toc(1, "artikel-1", "Artikel 1", "BWBR0001854.0."),
            toc(2, "", "Hoofdstuk 2", null), toc(3, "artikel-2", "Artikel 2", "BWBR0001854.2."),
        )))
        // Opening chapter 1 leaves Artikel 2 hidden, so expansion follows the stored id and not
        // the empty element key.
        rule.onNodeWithText("Hoofdstuk 1", substring = true).performClick()
        settle()
        rule.onNodeWithText("Artikel 1", substring = true).assertExists()
        rule.onNodeWithText("Artikel 2", substring = true).assertDoesNotExist()
    }

    @Test
    fun tappingALeafReportsItsArticle() {
        // No parent is expanded first, so Artikel 2 must already be visible in this law's pane.
        val tocs = servedToc("BWBR0001941")
        show("BWBR0001941", loaded("BWBR0001941", tocs))

        rule.onNodeWithText("Artikel 2", substring = true).performClick()
        settle()
        // The open callback gets the entry's stored id together with its element key, here
        // "artikel-2".
        assertEquals(listOf(tocs.first { it.label == "Artikel 2" }.id to "artikel-2"), opened)
    }

    @Test
    fun paneShowsLoadingNotFoundAndOpensTheLaw() {
        val state = mutableStateOf<TocLoadState<TocItem2.ItmToc>>(TocLoadState.LoadingToc("BWBR0001941"))
        show("BWBR0001941", state)
        rule.onNodeWithText("Inhoudsopgave wordt geladen\u2026").assertExists()

        // Changing the state recomposes the pane in place; no new show call is needed.
        state.value = TocLoadState.NullToc("BWBR0001941")
        rule.onNodeWithText("Geen inhoudsopgave gevonden").assertExists()
        rule.onNodeWithText("Open wet").performClick()
        settle()
        assertEquals(1, lawOpened)
    }

    @Test
    fun aMarkIsStoredAndSurvivesReloading() = runBlocking {
        val bwbId = "BWBR0001941"
        val first = manager()
        // The put gets ten seconds; past that, withTimeout throws and the test fails.
        withTimeout(10_000) { first.putToc(bwbId, servedToc(bwbId)) }
        // Entries come back from the index as generic documents, are turned into DbToc and are
        // sorted by id for a fixed order.
        val stored = first.queryTocForDoc(bwbId).map { it.genericDocument.toDocumentClass(DbToc::class.java) }.sortedBy { it.id }
        val pane = show(bwbId, loaded(bwbId, stored))

        // A long press marks the entry with the pane's colour.
        rule.onNodeWithText("Artikel 1", substring = true).performTouchInput { longClick() }
        settle()
        val (toc, color) = marked.single()
        assertEquals("Artikel 1", toc.label)
        assertNotEquals(0, color)
        // Copies the reported entry with only the bookmark colour replaced, then writes it back to
        // the index.
        val updated = DbToc.`copy$default`(toc, null, null, 0, null, null, null, null, null, null, color, null, 0x5ff, null)
        withTimeout(10_000) { first.updateTocItem(updated) }

        // Read back from the index, the entry carries its mark; marking it again clears it.
        val again = manager().queryTocForDoc(bwbId).map { it.genericDocument.toDocumentClass(DbToc::class.java) }.sortedBy { it.id }
        assertEquals(color, again.first { it.label == "Artikel 1" }.bookmarkColor)
        marked.clear()
        // The first activity is torn down before the pane is shown again, so only one pane is on
        // screen for the next node lookup.
        pane.pause().stop().destroy()
        show(bwbId, loaded(bwbId, again))
        // Long-pressing an entry that already has a mark reports colour 0.
        rule.onNodeWithText("Artikel 1", substring = true).performTouchInput { longClick() }
        settle()
        assertEquals(listOf("Artikel 1" to 0), marked.map { it.first.label to it.second })
    }

    @Test
    fun aTocIsIndexedOnceAndFoundAgain() = runBlocking {
        val bwbId = "BWBR0001854"
        val tocs = servedToc(bwbId)
        val manager = manager()
        withTimeout(10_000) {
            // The same list is put twice; matching ids and equal rows below show that the second
            // put leaves one copy of each entry.
            manager.putToc(bwbId, tocs)
            manager.putToc(bwbId, tocs)
        }
        val found = manager().queryTocForDoc(bwbId).map { it.genericDocument.toDocumentClass(DbToc::class.java) }
        assertEquals(tocs.map { it.id }.sorted(), found.map { it.id }.sorted())
        assertEquals(tocs.sortedBy { it.id }, found.sortedBy { it.id })
        // Of the built items, only those with a parent are kept, and their keys must give the
        // element ids artikel-1 and artikel-2 in that order.
        assertEquals(listOf("artikel-1", "artikel-2"), buildItmTocs(found.sortedBy { it.id }).filter { it.displayInfo.parentId != null }.map { tocKeyOf(it.displayInfo.key) })
    }
}
