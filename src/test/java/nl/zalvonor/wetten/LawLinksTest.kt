/*
 * Checks that tapping a reference inside a law's text either navigates the app or starts a browser
 * intent. Each test builds its data in the same order. setUp copies the served data into a
 * temporary root and writes one extra law, BWBR0009999, whose article holds an intref to the
 * Opiumwet and an extref to a web page. It then starts LawServer on that root and publishes its
 * URL. openReferringLaw launches the activity and opens that law, tapOn hits the reference's words
 * through the text layout, and each test asserts on the back stack, the started intent or the
 * toast. tearDown undoes everything, in reverse.
 */
package nl.zalvonor.wetten

import android.content.Intent
import android.widget.Magnifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import java.nio.file.Files
import java.nio.file.Path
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import standin.LawServer
import standin.LocalServer
import unnamed.BwbRepository
import unnamed.LawDomNode
import unnamed.protoFormat

/**
 * Job 3.5: a reference in a law's text (<intref>/<extref>) opens the law it names in the app, at the
 * named article; a web address opens in the browser, with a toast when there is none.
 */
@RunWith(RobolectricTestRunner::class)
// Native graphics: the text is measured, so a tap lands on the reference's words.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LawLinksTest.NoMagnifier::class])
class LawLinksTest {
    @Implements(Magnifier::class)
    class NoMagnifier {
        @Implementation
        fun show(sourceCenterX: Float, sourceCenterY: Float, magnifierCenterX: Float, magnifierCenterY: Float) {}

        @Implementation
        fun dismiss() {}

        @Implementation
        fun update() {}
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Temporary copy of the served data, created in setUp and deleted in tearDown.
     */
    private lateinit var root: Path
    private var server: LawServer? = null
    /**
     * Stays null until openReferringLaw runs, which is why tearDown reaches it through safe calls.
     */
    private var controller: ActivityController<WettenZoekerActivity>? = null

    /**
     * Builds an element node from a tag, its children and its attributes; id is empty unless
     * given, as it is for the article.
     */
    private fun el(tag: String, vararg children: LawDomNode, id: String = "", attrs: Map<String, String> = emptyMap()) =
        LawDomNode(id, 16, tag, children.toList(), attrs)

    /**
     * Builds a leaf node: the words go where an element's tag goes, and the children are null
     * rather than an empty list.
     */
    private fun text(content: String) = LawDomNode("", 1, content, null, emptyMap())

    /** The served laws, and a law whose article refers to the Opiumwet and to a web page. */
    @Before
    fun setUp() {
        // The shared data is copied rather than written into, so the extra law below exists only
        // in this test's root.
        val served = LocalServer.DATA
        root = Files.createTempDirectory("lawserver")
        served.toFile().copyRecursively(root.toFile())
        // The intref's doc names BWBR0001941 with artikel=2; aReferenceToALawOpensItAtTheArticle
        // expects that to become id "BWBR0001941" and e "artikel-2". The extref's doc is a plain
        // https address that should reach the browser unchanged.
        val law = el(
            "wetgeving",
            el(
                "wettekst",
                el(
                    "artikel",
                    el("kop", el("label", text("Artikel")), el("nr", text("1"))),
                    el(
                        "lid",
                        el("lidnr", text("1")),
                        el(
                            "al",
                            text("Zie "),
                            el("intref", text("artikel 2 van de Opiumwet"), attrs = mapOf("doc" to "jci1.3:c:BWBR0001941&artikel=2")),
                            text(" en "),
                            el("extref", text("de toelichting"), attrs = mapOf("doc" to "https://example.org/toelichting")),
                            text("."),
                        ),
                    ),
                    id = "artikel-1",
                ),
            ),
        )
        // Stored under bwb/<id>/full beside the copied laws, so navigating to "doc/BWBR0009999"
        // finds it.
        val file = root.resolve("bwb/BWBR0009999/full")
        Files.createDirectories(file.parent)
        Files.write(file, protoFormat.encodeToByteArray(LawDomNode.LawDomNodeSerializer.INSTANCE, law))
        // Must start after the law file is written, since it serves from root.
        server = LawServer.start(root)
        System.setProperty(LawServer.BASE_URL_PROPERTY, server!!.baseUrl())
        // Clears the BwbRepository singleton by reflection after the base URL is set, so this
        // test's activity does not reuse a repository an earlier test made.
        BwbRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The AppSearch stand-in keeps its store (and so the marks) for the process.
        val databases = Class.forName("androidx.appsearch.app.InProcessAppSearchSession").getDeclaredField("DATABASES")
        // The field is static, so get(null) below reads it without an instance.
        databases.isAccessible = true
        (databases.get(null) as MutableMap<*, *>).clear()
        System.clearProperty(LawServer.BASE_URL_PROPERTY)
        server?.close()
        // Runs after server.close so the server no longer reads from the directory being deleted.
        root.toFile().deleteRecursively()
    }

    private fun openReferringLaw(): WettenZoekerActivity {
        val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()
        // Waits up to 20 s for "Strafrecht" on the first screen, so the activity has finished
        // loading before the test navigates away.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Strafrecht").fetchSemanticsNodes().isNotEmpty() }
        rule.runOnIdle { activity.navController!!.navigate("doc/BWBR0009999") }
        // The paragraph's text begins with "Zie ". The unmerged tree is searched so the match is
        // the text node itself, which is the node tapOn later asks for a layout.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Zie ", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        return activity
    }

    /** Taps the text [part] inside the article's text. */
    private fun tapOn(part: String) {
        // Same lookup as the wait in openReferringLaw, so the tap goes to the paragraph that holds
        // both references.
        val node: SemanticsNodeInteraction = rule.onNodeWithText("Zie ", substring = true, useUnmergedTree = true)
        val layouts = ArrayList<TextLayoutResult>()
        // The action's lambda fills the list with the node's current TextLayoutResult, which gives
        // character positions in pixels.
        node.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        val layout = layouts.first()
        // Offset two characters into [part], so the tap lands inside the reference's words rather
        // than on its first edge. For "de toelichting" that is the character after "de". If [part]
        // is missing, indexOf gives -1 and the offset becomes 1, a letter of "Zie".
        val box = layout.getBoundingBox(layout.layoutInput.text.text.indexOf(part) + 2)
        node.performTouchInput { click(box.center) }
        // Lets navigation or the intent launch finish before the caller asserts.
        rule.waitForIdle()
    }

    @Test
    fun aReferenceToALawOpensItAtTheArticle() {
        val activity = openReferringLaw()
        tapOn("artikel 2 van de Opiumwet")
        // Reads the arguments of the destination the tap navigated to.
        val args = activity.navController!!.currentBackStackEntry!!.arguments!!
        assertEquals("BWBR0001941", args.getString("id"))
        assertEquals("artikel-2", args.getString("e"))
        // Also waits for the target article's heading to render, not just for the route to change.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Artikel 2", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aWebReferenceOpensTheBrowser() {
        val activity = openReferringLaw()
        tapOn("de toelichting")
        // Pops the next intent the activity started; the tap should have produced exactly this
        // ACTION_VIEW with the extref's address.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/toelichting", intent.dataString)
    }

    @Test
    fun withoutABrowserAWebReferenceToasts() {
        val activity = openReferringLaw()
        // With activity checking on, starting an intent that no activity resolves fails. The link
        // handler therefore takes its no-browser branch and shows the toast checked below.
        shadowOf(activity.application).checkActivities(true)
        tapOn("de toelichting")
        assertEquals("Kon document niet openen. Installeer een browser.", ShadowToast.getTextOfLatestToast())
    }
}
