/*
 * Exercises the language bar on MainActivity through Compose test nodes: the output picker, the
 * swap button, the alphabet dialog, the settings and what happens when a locked alphabet is
 * chosen. The languages are read from the view model's prefs as a from/to pair of Short codes, and
 * the converted text is read from the node tagged "output". Each test starts from cleared
 * preferences and a LocalServer for the phoneme data. Waits poll the condition while idling the
 * main looper in 100 ms steps.
 */
package unnamed

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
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

/** Job 13.2 on MainActivity: the language bar's pickers and swap button. */
@RunWith(RobolectricTestRunner::class)
class LanguageBarTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null
    /**
     * Typed Short because Pair equality compares boxed values, and an Int 59 would never equal the
     * Short read from the prefs.
     */
    private val greek: Short = 59
    private val futhark: Short = 39

    @Before
    fun setUp() {
        runBlocking {
            PreferencesStoreFactory.create(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .edit { it.clear() }
        }
        server = LocalServer.start(LocalServer.DATA)
        System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server!!.baseUrl() + "phonemes/")
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server?.close()
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
    }

    /**
     * setup() runs create, start and resume. The controller is kept so tearDown can end the
     * lifecycle.
     */
    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    /**
     * Joins every text piece of the first "output" node. It is null while no such node exists, so
     * a timeout message can still print it.
     */
    private fun outputText(): String? =
        rule.onAllNodesWithTag("output").fetchSemanticsNodes().firstOrNull()
            ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Each poll first advances the main looper by 100 ms, so work posted to it can run between
     * checks. A timeout becomes an AssertionError naming the awaited state and the current output.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        try {
            rule.waitUntil(15_000) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                condition()
            }
        } catch (e: Exception) {
            throw AssertionError("timed out: $what (output ${outputText()})", e)
        }
    }

    /**
     * One pair makes both languages comparable in a single check.
     */
    private fun MainActivity.languages() = vm.getPrefs().value.languageFrom() to vm.getPrefs().value.languageTo()

    /** Picks [name] in the output picker of the bar. */
    private fun chooseOutput(activity: MainActivity, name: Int) {
        // The picker opens from the node showing the outputMode label, then the alphabet is
        // clicked by its name.
        rule.onNodeWithText(activity.getString(R.string.outputMode)).performClick()
        rule.waitForIdle()
        rule.onNodeWithText(activity.getString(name)).performClick()
    }

    @Test
    fun theOutputPickerAndTheSwapButtonChangeTheOutput() {
        val activity = launch()
        chooseOutput(activity, R.string.lang_greek)
        // Picking only the output keeps Latin as the input language.
        waitUntil("Latin to Greek") { activity.languages() == (WriteEngineConfig.LATIN to greek) }
        rule.onNodeWithTag("input").performTextInput("alpha")
        // "alpha" in Latin is shown as "αλφα" in Greek.
        waitUntil("Greek output") { outputText() == "αλφα" }

        rule.onNodeWithContentDescription(activity.getString(R.string.switchLanguages)).performClick()
        waitUntil("swapped") { activity.languages() == (greek to WriteEngineConfig.LATIN) }
        // The new text is added after what the input already holds, so only the end of the output
        // is checked.
        rule.onNodeWithTag("input").performTextInput(" βητα")
        waitUntil("read back into Latin") { outputText()!!.endsWith("bēta") }
    }

    @Test
    fun theEnginesLanguagesHaveTitlesAndThePrimaryLanguageIsNoOutput() {
        val activity = launch()
        val ipa = activity.getString(R.string.lang_ipa)
        val portuguese = activity.getString(R.string.lang_portuguese)
        // The shortcut for the IPA alphabet gets the label "Write in IPA".
        assertEquals("Write in IPA", ShortcutFactory.createForAlphabet(activity.application, WriteEngineConfig.IPA, 0).shortLabel)
        // the menu's alphabet dialog
        activity.loadAlphabetChoices()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Builds the first row's view from the adapter to read its label, with no layout pass
        // needed.
        val first = dialog.listView.adapter.getView(0, null, dialog.listView)
        assertEquals(ipa, first.findViewById<android.widget.TextView>(R.id.dropdown_text).text.toString())
        dialog.dismiss()
        // the bar (Latin into IPA) and the output picker, which offers no Portuguese
        rule.onNodeWithText(activity.getString(R.string.lang_latin)).assertExists()
        rule.onNodeWithText(activity.getString(R.string.outputMode)).performClick()
        rule.waitForIdle()
        // With the picker open, exactly two nodes show the IPA title and no node shows Portuguese.
        // The second IPA node is then clicked.
        assertEquals(2, rule.onAllNodesWithText(ipa).fetchSemanticsNodes().size)
        assertTrue(rule.onAllNodesWithText(portuguese).fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodesWithText("?").fetchSemanticsNodes().isEmpty())
        rule.onAllNodesWithText(ipa)[1].performClick()
        // the settings name the output alphabet and the primary language
        assertEquals(R.string.lang_portuguese, AlphabetNames().titleRes(41))
        // A RoboMenuItem with the settings id calls the menu handler directly, without inflating a
        // menu.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_settings))
        waitUntil("settings") { rule.onAllNodesWithText(activity.getString(R.string.pref_convert_to_alphabet)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(ipa))
        // After scrolling the settings to the IPA title, no node shows "?".
        assertTrue(rule.onAllNodesWithText("?").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aLockedAlphabetInThePickerOpensThePurchaseChoices() {
        val activity = launch()
        // the picker marks it locked
        rule.onNodeWithText(activity.getString(R.string.outputMode)).performClick()
        rule.waitForIdle()
        // The purchase label appears inside the open picker alongside the alphabets.
        assertTrue(rule.onAllNodesWithText(activity.getString(R.string.purchase_full_version)).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithText(activity.getString(R.string.lang_futhark)).performClick()
        // Idling lets the dialog opened by the click appear.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // Even after 300 ms the pair is still Latin to IPA, so the locked choice was not stored.
        assertEquals(WriteEngineConfig.LATIN to WriteEngineConfig.IPA, activity.languages())
    }

    @Test
    fun aRefusedSwapKeepsTheLanguagesAndOpensThePurchaseChoices() {
        val activity = launch()
        // a locked output alphabet stored without the picker (as a purchase would have left it)
        runBlocking { activity.vm.getFlow().setLangTo(futhark) }
        waitUntil("Futhark stored") { activity.languages() == (WriteEngineConfig.LATIN to futhark) }
        rule.onNodeWithContentDescription(activity.getString(R.string.switchLanguages)).performClick()
        // A safe cast, because there may be no dialog yet or the latest one may be of another
        // kind.
        waitUntil("purchase choices") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(WriteEngineConfig.LATIN to futhark, activity.languages())
        // After the refused swap, userFlow's value is false.
        assertEquals(false, activity.vm.userFlow.value)
    }
}
