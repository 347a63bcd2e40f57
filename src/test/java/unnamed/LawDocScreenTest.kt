/*
 * Drives LawDocScreen under Robolectric against a LawServer that is started on LocalServer.DATA
 * for each test and closed after it. The test owns the page's state. load writes doc, failure and
 * loading after fetching /bwb/<id>/full, decoding it and parsing it with
 * RenderDocKt.parseDocument. The mark callback updates marks and records every request in stored.
 * show sets the content on one activity that is kept across calls, so a test can redraw the page
 * over marks it already holds. Menu tests click an article and advance the main clock by 500 ms
 * before the action menu appears, then check toasts, the clipboard or the started intent.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Magnifier
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import standin.LawServer
import standin.LocalServer

/**
 * Reading a law and the article actions on the doc page (LawDocScreen with the first
 * commit's RenderDocKt, DocListContent, DocItemContent, ArticleRenderer, RenderKopKt), with the document
 * loaded from the law server stand-in and parsed by RenderDocKt.parseDocument.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LawDocScreenTest.NoMagnifier::class])
class LawDocScreenTest {
    /** The text selection's magnifier needs a display surface, which Robolectric has not: it shows nothing here. */
    @Implements(Magnifier::class)
    class NoMagnifier {
        @Implementation
        fun show(sourceCenterX: Float, sourceCenterY: Float, magnifierCenterX: Float, magnifierCenterY: Float) {}

        @Implementation
        fun dismiss() {}

        @Implementation
        fun update() {}
    }

    /**
     * The empty rule supplies no activity; each test builds a ComponentActivity and sets its
     * content itself, and the rule only finds nodes, waits and drives the clock.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val root = LocalServer.DATA
    /**
     * Nullable and reassignable because the failed-load test closes the server and starts a new
     * one partway through; tearDown closes whichever server is current.
     */
    private var server: LawServer? = null

    /**
     * Compose state, so that writes made by load recompose the page that show has set.
     */
    private var doc by mutableStateOf<LoadedDoc?>(null)
    private var failure by mutableStateOf<DocLoadState.Failed?>(null)
    private var loading by mutableStateOf(false)
    /**
     * Handed to the screen as a MutableState, so the screen reads the current map while the test's
     * callback replaces it; a plain Map would never show a change.
     */
    private val marks = mutableStateOf<Map<String, Int>>(emptyMap())
    /**
     * Every (id, colour) pair the screen asks to store, in order, including removals with colour
     * 0.
     */
    private val stored = ArrayList<Pair<String, Int>>()
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        server = LawServer.start(root)
    }

    @After
    fun tearDown() {
        server?.close()
    }

    /** The page's loader: the document from the law server, parsed; a failure becomes DocLoadState.Failed. */
    private fun load(id: String) {
        // loading goes true before the fetch and is reset in finally, so it ends false after
        // success and after failure alike.
        loading = true
        try {
            // A blocking read on the calling thread. trimEnd keeps a single slash before "bwb"
            // whether or not baseUrl ends in one. A closed server or an unknown id makes this
            // throw, and the catch turns that into a Failed keyed by the id.
            val bytes = URL(server!!.baseUrl().trimEnd('/') + "/bwb/" + id + "/full").openStream().use { it.readBytes() }
            val node = protoFormat.decodeFromByteArray(LawDomNode.LawDomNodeSerializer.INSTANCE, bytes)
            doc = RenderDocKt.parseDocument(node, id)
            // Clearing the old failure lets a successful retry replace the error page with the
            // document.
            failure = null
        } catch (e: Exception) {
            failure = DocLoadState.Failed(id, e)
        } finally {
            loading = false
        }
    }

    /** Shows the page for docId (on the same activity when called again). */
    private fun show(docId: String?) {
        // The activity is created only on the first call, so a later show redraws the same window
        // the clipboard and intent checks read from.
        if (!::activity.isInitialized) activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Colour 0 means removal. ("artikel-1", 0) drops the key, while any other colour adds
            // or replaces it; after a mark then a removal the map is empty again. ::load is passed
            // as the screen's loader, so the screen itself requests docId.
            LawDocScreen(docId, doc, failure, loading, marks, { id, colour ->
                stored += id to colour
                marks.value = if (colour == 0) marks.value - id else marks.value + (id to colour)
            }, ::load)
        }
        // Lets the screen's call to load, and the recomposition it triggers, finish before the
        // test asserts on the page.
        rule.waitForIdle()
    }

    private fun firstArticle(): TocItem.ArticleItem = doc!!.items.filterIsInstance<TocItem.ArticleItem>().first()

    @Test
    fun servedLawShowsItsHeadingsAndArticles() {
        show("BWBR0001854")

        // The <kop> of the book: label and number, then its title.
        rule.onNodeWithText("Boek 1").assertExists()
        rule.onNodeWithText("Algemene bepalingen").assertExists()
        // Each article: its own heading, then its "lid" paragraphs with their numbers.
        rule.onNodeWithText("Artikel 1", substring = true)
            .assertTextContains("Een feit is alleen strafbaar als een eerdere wettelijke bepaling het strafbaar stelt.")
            .assertTextContains("Verandert de wet na het feit, dan geldt de gunstigste bepaling.")
        rule.onNodeWithText("Artikel 2", substring = true)
            .assertTextContains("Deze testwet geldt voor ieder die zich in Nederland aan een strafbaar feit schuldig maakt.")
    }

    @Test
    fun failedLoadShowsTheFailureAndRetryLoadsIt() {
        // Closing the server before the first show makes the screen's initial load fail with a
        // connection error.
        server!!.close()
        show("BWBR0001941")
        rule.onNodeWithText("Document kon niet laden: ", substring = true).assertExists()

        // A new server on the same data. load reads server!!.baseUrl() on every call, so the retry
        // uses the new server's address.
        server = LawServer.start(root)
        rule.onNodeWithText("Opnieuw proberen").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Document kon niet laden: ", substring = true).assertDoesNotExist()
        rule.onNodeWithText("Artikel 1", substring = true).assertTextContains("In deze testwet wordt verstaan onder middelen", substring = true)
    }

    @Test
    fun unknownDocumentFailsToo() {
        // The server has no data for this id, so the fetch fails and the failure carries the
        // requested id.
        show("BWBR9999999")
        rule.onNodeWithText("Document kon niet laden: ", substring = true).assertExists()
        assertEquals("BWBR9999999", failure!!.id)
    }

    @Test
    fun whileLoadingTheLoadingTextShows() {
        // A separate activity whose loader only records the id and sets loading. The document
        // never arrives, so the page stays in its loading state.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val asked = ArrayList<String>()
        activity.setContent {
            // A load that has not finished yet.
            LawDocScreen("BWBR0001941", null, null, loading, marks, { _, _ -> }, { id -> asked += id; loading = true })
        }
        rule.waitForIdle()
        rule.onNodeWithText("Document wordt ingelezen").assertExists()
        assertEquals(listOf("BWBR0001941"), asked)
    }

    @Test
    fun withoutDocumentNoDocumentShowsAndRetryLoadsNothing() {
        show(null)
        rule.onNodeWithText("Geen document geladen").assertExists()
        // With a null docId the retry button has no id to load, so doc stays null and the empty
        // page remains.
        rule.onNodeWithText("Opnieuw laden").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Geen document geladen").assertExists()
        assertEquals(null, doc)
    }

    @Test
    fun doubleTappingAnArticleMarksItAndTheMarkIsKept() {
        show("BWBR0001854")
        // The colour the screen picks is not fixed here; the test only requires it to be non-zero,
        // since zero means unmarked.
        rule.onNodeWithText("Artikel 1", substring = true).performTouchInput { doubleClick() }
        rule.waitForIdle()
        assertEquals("Gemarkeerd", ShadowToast.getTextOfLatestToast())
        val (id, colour) = stored.single()
        assertEquals("artikel-1", id)
        assertNotEquals(0, colour)
        assertEquals(mapOf("artikel-1" to colour), marks.value)

        // The page shown anew over the stored marks: the menu offers to remove the mark.
        activity.setContent {}
        rule.waitForIdle()
        show("BWBR0001854")
        rule.onNodeWithText("Artikel 1", substring = true).performClick()
        // The menu opens once the double-tap time has passed.
        rule.mainClock.advanceTimeBy(500)
        rule.waitForIdle()
        rule.onNodeWithText("Markering verwijderen").performClick()
        rule.waitForIdle()
        assertEquals("artikel-1" to 0, stored.last())
        assertEquals(emptyMap<String, Int>(), marks.value)

        // Double-tapping a marked article removes the mark.
        rule.onNodeWithText("Artikel 2", substring = true).performTouchInput { doubleClick() }
        rule.onNodeWithText("Artikel 2", substring = true).performTouchInput { doubleClick() }
        rule.waitForIdle()
        assertEquals("Markering ongedaan gemaakt", ShadowToast.getTextOfLatestToast())
        assertEquals("artikel-2" to 0, stored.last())
    }

    @Test
    fun menuMarksAnUnmarkedArticle() {
        show("BWBR0001854")
        rule.onNodeWithText("Artikel 2", substring = true).performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Markeren").performClick()
        rule.waitForIdle()
        assertEquals("artikel-2", stored.single().first)
        assertTrue(marks.value.getValue("artikel-2") != 0)
        // The menu closes once an action has been chosen.
        rule.onNodeWithText("Markeren").assertDoesNotExist()
    }

    @Test
    fun copyPutsTheArticleTextOnTheClipboard() {
        show("BWBR0001854")
        rule.onNodeWithText("Artikel 1", substring = true).performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Tekst kopi\u00ebren").performClick()
        rule.waitForIdle()

        // The copied text is the article heading, then each lid's number and text on its own line.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(
            "Artikel 1\n1 Een feit is alleen strafbaar als een eerdere wettelijke bepaling het strafbaar stelt.\n" +
                "2 Verandert de wet na het feit, dan geldt de gunstigste bepaling.",
            clip.getItemAt(0).text.toString(),
        )
        assertEquals("Tekst gekopieerd!", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Tekst kopi\u00ebren").assertDoesNotExist()
    }

    @Test
    fun shareSendsTheArticleLink() {
        show("BWBR0001854")
        rule.onNodeWithText("Artikel 2", substring = true).performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Artikel delen").performClick()
        rule.waitForIdle()

        // nextStartedActivity returns the intent the share action started: a chooser wrapping the
        // ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Artikel delen", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text is the law's address with the article's element id as the fragment.
        assertEquals("https://app.example/bwb/BWBR0001854#artikel-2", share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
    }
}
