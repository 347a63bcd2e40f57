package nl.zalvonor.wetten

import android.content.Intent
import android.net.Uri
import android.widget.Magnifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.AnnotatedString
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.LawServer
import standin.LocalServer
import unnamed.BwbRepository
import unnamed.LawDomNode
import unnamed.TocResult
import unnamed.protoFormat

/**
 * The doc route (and its deep link): from the launcher a dossier's document opens
 * as LawDocScreen, loaded through the view model from the law server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LawDocRouteTest.NoMagnifier::class])
class LawDocRouteTest {
    /** The text selection's magnifier needs a display surface, which Robolectric has not. */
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

    private val root = LocalServer.DATA
    private var server: LawServer? = null
    private var controller: ActivityController<WettenZoekerActivity>? = null

    @Before
    fun setUp() {
        server = LawServer.start(root)
        System.setProperty(LawServer.BASE_URL_PROPERTY, server!!.baseUrl())
        // One repository per process: drop the one an earlier test (another application) made.
        BwbRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The AppSearch stand-in keeps its store (and so the marks) for the process.
        val databases = Class.forName("androidx.appsearch.app.InProcessAppSearchSession").getDeclaredField("DATABASES")
        databases.isAccessible = true
        (databases.get(null) as MutableMap<*, *>).clear()
        System.clearProperty(LawServer.BASE_URL_PROPERTY)
        server?.close()
    }

    private fun launch(intent: Intent? = null): WettenZoekerActivity =
        (if (intent == null) Robolectric.buildActivity(WettenZoekerActivity::class.java)
        else Robolectric.buildActivity(WettenZoekerActivity::class.java, intent)).also { controller = it }.setup().get()

    private fun waitForText(text: String, substring: Boolean = false) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for [condition], letting the main looper's clock run (the view model's delays and debounces). */
    private fun waitWithClock(condition: () -> Boolean) {
        // Bounded by wall time: the other threads' work is slower on a loaded machine.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (condition()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            rule.waitForIdle()
        }
        assertTrue(condition())
    }

    private fun openOpiumwet(): WettenZoekerActivity {
        val activity = launch()
        waitForText("Opiumwet")
        rule.onAllNodesWithText("Opiumwet")[0].performClick()
        waitForText("Artikel 1", substring = true)
        return activity
    }

    @Test
    fun aDossiersDocumentOpensAndReads() {
        openOpiumwet()
        rule.onNodeWithText("Artikel 1", substring = true)
            .assertTextContains("In deze testwet wordt verstaan onder middelen", substring = true)
    }

    /** Job 3.3: a drag on the quick-scroll bar shows the article under the finger in its balloon and scrolls the law there. */
    @Test
    fun aDragOnTheQuickScrollBarScrollsToTheArticleInItsBalloon() {
        fun el(tag: String, children: List<LawDomNode>, id: String = "") = LawDomNode(id, 16, tag, children, emptyMap())
        fun text(s: String) = listOf(LawDomNode("", 1, s, null, emptyMap()))
        val articles = (1..60).map { n ->
            el("artikel", listOf(el("kop", listOf(el("label", text("Artikel")), el("nr", text("$n")))), el("al", text("Tekst van artikel $n."))), "artikel-$n")
        }
        val law = el("toestand", listOf(el("wetgeving", listOf(el("wet-besluit", listOf(el("wettekst", articles)))))))
        val copy = Files.createTempDirectory("lawserver")
        try {
            root.toFile().copyRecursively(copy.toFile())
            Files.createDirectories(copy.resolve("bwb/BWBR0009997"))
            Files.write(copy.resolve("bwb/BWBR0009997/full"), protoFormat.encodeToByteArray(LawDomNode.LawDomNodeSerializer.INSTANCE, law))
            server!!.close()
            server = LawServer.start(copy)
            System.setProperty(LawServer.BASE_URL_PROPERTY, server!!.baseUrl())
            val activity = launch()
            waitForText("Strafrecht")
            rule.runOnIdle { activity.navController!!.navigate("doc/BWBR0009997") }
            waitForText("Tekst van artikel 1.", substring = true)

            // The bar stands right of the list; its track is the page's height less 48 dp above and below.
            val page = rule.onNode(hasScrollToIndexAction()).fetchSemanticsNode().boundsInRoot
            val dp = rule.density.density
            val x = page.right + 20 * dp
            fun y(i: Int) = page.top + 48 * dp + (i + 0.5f) * (page.height - 96 * dp) / 60
            // The bar fades out: the clock moves only here, and a move on a faded bar shows it again.
            rule.mainClock.autoAdvance = false
            fun frames() = repeat(2) { rule.mainClock.advanceTimeBy(250); rule.waitForIdle() }
            rule.onRoot().performTouchInput { down(Offset(x, y(0))); moveBy(Offset(0f, 1f)); up() }
            frames()
            rule.onRoot().performTouchInput { down(Offset(x, y(0))); moveTo(Offset(x, y(39))) }
            frames()
            // The balloon: a text of its own (the article's node holds its text too).
            val balloon = SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString("Artikel 40")))
            rule.onNode(balloon).assertExists()
            rule.onRoot().performTouchInput { up() }
            frames()
            rule.onNode(balloon).assertDoesNotExist()
            rule.onNodeWithText("Tekst van artikel 40.", substring = true).assertIsDisplayed()
            rule.onNodeWithText("Tekst van artikel 1.", substring = true).assertDoesNotExist()
        } finally {
            copy.toFile().deleteRecursively()
        }
    }

    /** Job 3.6: the open law is subscribed; going back to the list unsubscribes it. */
    @Test
    fun theOpenLawIsSubscribedUntilThePageIsLeft() {
        val activity = openOpiumwet()
        assertTrue("BWBR0001941" in activity.viewModel.anySubs.value)
        activity.navController!!.popBackStack()
        waitForText("Strafrecht")
        rule.waitUntil(20_000) { "BWBR0001941" !in activity.viewModel.anySubs.value }
    }

    /** Marks on the route go to the law's table of contents and are shown again after a restart. */
    @Test
    fun aMarkIsStoredAndShownAfterARestart() {
        val activity = openOpiumwet()
        val vm = activity.viewModel
        // The table of contents (the marks' store) follows the document; the dossier's tables are written too
        // (a mark made while those writes run is the next test's case).
        waitWithClock { vm.docSections.value["BWBR0001941"] is TocResult.Loaded && vm.loadingBwbIds.value.isEmpty() }
        rule.onNodeWithText("Artikel 1", substring = true).performTouchInput { doubleClick() }
        rule.waitForIdle()
        assertEquals("Gemarkeerd", ShadowToast.getTextOfLatestToast())
        waitWithClock {
            ((vm.docSections.value["BWBR0001941"] as? TocResult.Loaded)?.bookmarks?.get("artikel-1") ?: 0) != 0
        }

        // A new activity (and view model): the mark comes back from the stored table of contents.
        // Lets the store's queries on other threads finish first (the store closes with the view model).
        repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper(); rule.waitForIdle() }
        controller!!.pause().stop().destroy()
        val again = openOpiumwet()
        waitWithClock {
            ((again.viewModel.docSections.value["BWBR0001941"] as? TocResult.Loaded)?.bookmarks?.get("artikel-1") ?: 0) != 0
        }
        rule.onNodeWithText("Artikel 1", substring = true).performClick()
        waitForText("Markering verwijderen")
    }

    /** A mark made while the law's table of contents still loads is stored once it is there. */
    @Test
    fun aMarkMadeWhileTheTocLoadsIsStored() {
        val vm = openOpiumwet().viewModel
        // At once: the table of contents is mostly still loading (its loads run on other threads).
        rule.onNodeWithText("Artikel 1", substring = true).performTouchInput { doubleClick() }
        waitWithClock {
            ((vm.docSections.value["BWBR0001941"] as? TocResult.Loaded)?.bookmarks?.get("artikel-1") ?: 0) != 0
        }
    }

    /**
     * The dossiers' tables of contents are refreshed 30 s on: a mark set while that refresh still fetches
     * another law is kept (the refresh read the law's stored table before the mark).
     */
    @Test
    fun aMarkSetWhileTheTocRefreshFetchesIsKept() {
        val asked = CountDownLatch(1)
        val release = CountDownLatch(1)
        server!!.close()
        server = null
        val local = LocalServer.start(root)
        // The refresh's fetch of another law of the dossier waits until the mark is set.
        local.handle("/bwb/BWBR0001903") { exchange ->
            asked.countDown()
            release.await(30, TimeUnit.SECONDS)
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        System.setProperty(LawServer.BASE_URL_PROPERTY, local.baseUrl())
        try {
            val vm = openOpiumwet().viewModel
            val marked = { ((vm.docSections.value["BWBR0001941"] as? TocResult.Loaded)?.bookmarks?.get("artikel-1") ?: 0) != 0 }
            waitWithClock { vm.docSections.value["BWBR0001941"] is TocResult.Loaded }
            waitWithClock { asked.count == 0L }
            rule.onNodeWithText("Artikel 1", substring = true).performTouchInput { doubleClick() }
            waitWithClock(marked)
            release.countDown()
            waitWithClock { vm.loadingBwbIds.value.isEmpty() }
            repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper(); rule.waitForIdle() }
            assertTrue(marked())
        } finally {
            release.countDown()
            local.close()
        }
    }

    /** A law the server does not have fails with its message; once the server has it, retry loads it. */
    @Test
    fun aLawThatFailsShowsTheFailureAndRetryLoadsIt() {
        // A server over a copy of the data files, without the law yet.
        val copy = Files.createTempDirectory("lawserver")
        try {
            root.toFile().copyRecursively(copy.toFile())
            server!!.close()
            server = LawServer.start(copy)
            System.setProperty(LawServer.BASE_URL_PROPERTY, server!!.baseUrl())
            val activity = launch()
            waitForText("Strafrecht")
            rule.runOnIdle { activity.navController!!.navigate("doc/BWBR0009998") }
            waitForText("Document kon niet laden: ", substring = true)

            val law = copy.resolve("bwb/BWBR0009998/full")
            Files.createDirectories(law.parent)
            Files.copy(copy.resolve("bwb/BWBR0001941/full"), law)
            rule.onNodeWithText("Opnieuw proberen").performClick()
            waitForText("Artikel 1", substring = true)
            rule.onNodeWithText("Document kon niet laden: ", substring = true).assertDoesNotExist()
        } finally {
            copy.toFile().deleteRecursively()
        }
    }

    /** Job 1.6: a link of the app's site opens the law in the app, at the linked article. */
    @Test
    fun aDeepLinkOpensTheLaw() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://laws.example/bwb/BWBR0001854#artikel-2"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The link reaches the launcher activity.
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals(WettenZoekerActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = launch(link)
        waitForText("Artikel 2", substring = true)
        assertEquals("BWBR0001854", activity.navController!!.currentBackStackEntry!!.arguments!!.getString("id"))
        assertEquals("artikel-2", activity.navController!!.currentBackStackEntry!!.arguments!!.getString("h"))
        assertFalse(rule.onAllNodesWithText("Strafrecht").fetchSemanticsNodes().isNotEmpty() &&
            activity.navController!!.currentDestination!!.route == "writer")
    }
}
