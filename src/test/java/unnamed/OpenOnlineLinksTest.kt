/*
 * Drives the document options dropdown for one law inside a Robolectric activity and checks the
 * URL each row hands on, read back as the VIEW intent that UriIntentLauncher starts and the shadow
 * activity records. showMenu has to run before openedUri, because it builds the activity whose
 * started intents are read. The two compose states are shared with the menu: selected must be set
 * before showMenu for a part to enter the links, and menuOpen is written by the test to show the
 * menu again between clicks.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.toc.DbToc
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Opening a law online: the document's options menu (DocOptsKt.DocOptsDropDown) offers the law on
 * wetten.overheid.nl (the jci URL) and on the app site; a row hands its URL to openUrl, here the app's
 * UriIntentLauncher (a VIEW intent); the button before it copies the URL (OpenUrlAction).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenOnlineLinksTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The law id BWBR0001941 is the part every expected URL embeds, after the jci1.3:c: prefix or
     * under /bwb/.
     */
    private val doc = LawDoc("BWBR0001941", "Opiumwet", null, null, "zalvonor", 0L)
    /**
     * True from the start, so the dropdown is on screen as soon as it is composed.
     */
    private val menuOpen = mutableStateOf(true)
    /**
     * Null means no part is selected, so the links point at the whole law.
     */
    private val selected = mutableStateOf<DbToc?>(null)
    private lateinit var activity: ComponentActivity

    private fun showMenu() {
        // A new activity on each call, so the queue of started intents read by openedUri holds
        // only this test's intents.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = UriIntentLauncher(activity)
        activity.setContent {
            // The composable is called directly with the current composer and a changed mask of 0;
            // the two empty lambdas are callbacks these tests never check.
            DocOptsKt.DocOptsDropDown(menuOpen, doc, { url: String -> launcher.openUri(url) }, {}, {}, selected, currentComposer, 0)
        }
        rule.waitForIdle()
    }

    private fun openedUri(): Uri {
        // nextStartedActivity takes the oldest recorded intent and returns null when none was
        // started, in which case reading the action fails the test.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.data!!
    }

    @Test
    fun lawOpensOnWettenOverheidNl() {
        showMenu()
        rule.onNodeWithText("wetten.overheid.nl").performClick()
        rule.waitForIdle()
        assertEquals("https://wetten.overheid.nl/jci1.3:c:BWBR0001941", openedUri().toString())
    }

    @Test
    fun lawOpensOnTheAppSite() {
        showMenu()
        rule.onNodeWithText("wetten.appsite.example").performClick()
        rule.waitForIdle()
        assertEquals("https://wetten.appsite.example/bwb/BWBR0001941/", openedUri().toString())
    }

    @Test
    fun theSelectedEntryIsPartOfTheLinks() {
        // A part with id BWBR0001941.3.artikel-2, kind artikel and number 2: the first link
        // appends &artikel=2 and the site link gets the anchor #artikel-2.
        selected.value = DbToc("BWBR0001941.3.artikel-2", "BWBR0001941", 0, "Artikel 2", "artikel", "2", null, null, null, 0, "toc")
        showMenu()
        // The subtitles name the part.
        rule.onNodeWithText("artikel=2").assertExists()
        rule.onNodeWithText("artikel-2").assertExists()
        rule.onNodeWithText("wetten.overheid.nl").performClick()
        rule.waitForIdle()
        assertEquals("https://wetten.overheid.nl/jci1.3:c:BWBR0001941&artikel=2", openedUri().toString())

        // Set true again before the second row is clicked, so the menu is open for it whatever the
        // first click did to this state.
        menuOpen.value = true
        rule.waitForIdle()
        rule.onNodeWithText("wetten.appsite.example").performClick()
        rule.waitForIdle()
        assertEquals("https://wetten.appsite.example/bwb/BWBR0001941/#artikel-2", openedUri().toString())
    }

    @Test
    fun theButtonBeforeALinkCopiesIt() {
        showMenu()
        // The first copy button sits before the wetten.overheid.nl row, which is why the clip
        // holds the jci URL.
        rule.onAllNodesWithContentDescription("Link kopiëren").onFirst().performClick()
        rule.waitForIdle()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("https://wetten.overheid.nl/jci1.3:c:BWBR0001941", clip.getItemAt(0).text.toString())
        // Copying starts no activity, so the queue of started intents stays empty.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
