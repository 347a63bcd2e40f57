package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Intent
import android.os.Looper
import net.lorbetix.nederlandsewet.R
import nl.zalvonor.wetten.WettenZoekerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem

/**
 * Jobs 6.1–6.4 and 15.1 from the law launcher: the settings overlay opens from the options menu and
 * closes on back; dark mode without a purchase asks for the licence and stays off; hiding the
 * dossier help hides it on the dossier list; the text-colour row opens the colour picker and shows
 * the stored pick.
 */
@RunWith(RobolectricTestRunner::class)
class LawSettingsOverlayTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<WettenZoekerActivity>? = null

    private val helpText = "Wetten worden gebundeld in dossiers"

    private fun launch(): WettenZoekerActivity =
        Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()

    /** Each test ends idle before its activity goes: an earlier test's pending frame work kept a later one from idling. */
    @After
    fun tearDown() {
        rule.waitForIdle()
        controller?.pause()?.stop()?.destroy()
        rule.waitForIdle()
    }

    private fun waitForText(text: String, substring: Boolean = false) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForNoText(text: String, substring: Boolean = false) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty() }

    /** Waits for a stored setting: the store writes on an IO thread and reports on the main looper. */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The options menu's settings action, as the activity's menu reports it. */
    private fun openSettings(activity: WettenZoekerActivity) {
        waitForText("Strafrecht")
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings)))
        waitForText("Donkere modus")
    }

    @Test
    fun settingsOpenFromTheMenuAndCloseOnBack() {
        val activity = launch()
        openSettings(activity)
        rule.onNodeWithText("Instellingen").assertExists()
        rule.onNodeWithText("Uitleg bij dossiers verbergen").assertExists()
        rule.onNodeWithText("Tekstkleur").assertExists()
        activity.onBackPressedDispatcher.onBackPressed()
        waitForNoText("Donkere modus")
        waitForText("Strafrecht")
    }

    @Test
    fun darkModeWithoutAPurchaseAsksForTheLicenceAndStaysOff() {
        val activity = launch()
        openSettings(activity)
        rule.onNodeWithText("Donkere modus").assertIsOff().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Donkere modus").assertIsOff()
        assertFalse(activity.viewModel.settingsFlow.value.isDarkMode())

        // The switch's handler itself: without a valid purchase it runs the licence action only.
        var licenceAsked = false
        DarkModeToggleHandler(activity.viewModel) { licenceAsked = true }.invoke(true)
        assertTrue(licenceAsked)
        rule.waitForIdle()
        assertFalse(activity.viewModel.settingsFlow.value.isDarkMode())
    }

    @Test
    fun switchingOffDarkModeNeedsNoLicence() {
        val activity = launch()
        var licenceAsked = false
        DarkModeToggleHandler(activity.viewModel) { licenceAsked = true }.invoke(false)
        assertFalse(licenceAsked)
        waitFor { activity.viewModel.settingsFlow.value.nightMode == false }
    }

    @Test
    fun hidingTheDossierHelpHidesItOnTheDossierList() {
        val activity = launch()
        waitForText(helpText, substring = true)
        openSettings(activity)
        rule.onNodeWithText("Uitleg bij dossiers verbergen").assertIsOff().performClick()
        waitFor { activity.viewModel.dossierHelpHidden.value }
        rule.onNodeWithText("Uitleg bij dossiers verbergen").assertIsOn()
        activity.onBackPressedDispatcher.onBackPressed()
        waitForText("Strafrecht")
        waitForNoText(helpText, substring = true)
        assertTrue(activity.viewModel.settingsFlow.value.dossierHelpHidden)
    }

    @Test
    fun textColourPickedWithTheSlidersIsStoredAndShownInTheRow() {
        val activity = launch()
        openSettings(activity)
        // Nothing stored yet: the row names the theme's text colour on its surface colour.
        rule.onNodeWithText(" on #", substring = true).assertExists()
        rule.onNodeWithText("Tekstkleur").performClick()
        rule.onNodeWithText("RGB").performClick()
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        listOf(0x33, 0x66, 0x99).forEachIndexed { i, c -> sliders[i].performSemanticsAction(SemanticsActions.SetProgress) { it(c.toFloat()) } }
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick()
        waitFor { activity.viewModel.settingsFlow.value.colorPrefs.secondary == 0xFF336699.toInt() }
        waitForText("#336699 on #", substring = true)
        assertEquals(0xFF336699.toInt(), activity.viewModel.settingsFlow.value.themingPrefs.secondary)
    }

    /** Job 6.5: the overlay's store row opens the store listing of the package the code names. */
    @Test
    fun storeRowOpensTheStoreListing() {
        val activity = launch()
        openSettings(activity)
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Beoordeling schrijven"))
        rule.onNodeWithText("Beoordeling schrijven").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=example.juris.statutes", intent.dataString)
    }

    /** Job 6.1: while the overlay's help flag is set (its fourth action), back clears it first, then closes. */
    @Test
    fun backClearsTheHelpFlagBeforeClosing() {
        val activity = launch()
        openSettings(activity)
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Opensourcelicenties"))
        rule.onNodeWithText("Opensourcelicenties").performClick()
        rule.waitForIdle()
        activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        rule.onNodeWithText("Instellingen").assertExists()
        activity.onBackPressedDispatcher.onBackPressed()
        waitForNoText("Instellingen")
        waitForText("Strafrecht")
    }
}
