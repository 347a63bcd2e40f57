/*
 * Renders the label-and-switch row inside a resumed MainActivity and checks its taps, its fed-back
 * value, its subtitle and its label wrapping through Compose semantics. start clears the
 * preferences store and points the phoneme dataset at LocalServer before the activity is set up,
 * and tearDown undoes all three. Each test replaces the activity's content with one row or two,
 * calling the compiled composables directly with the current composer. The row holds no checked
 * state of its own: its callback receives the negation of the value passed in, and the switch
 * shows only what the caller passes on the next composition.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.annotation.GraphicsMode
import standin.LocalServer

/**
 * The label-and-switch row the keyboard help's three switches are built from (SwitchWithLabel's
 * chain down to labelAndThenSwitch and SwitchLabelContent): a tap on the row sends the negation of
 * the checked value it was given, the switch shows what the caller feeds back, and a subtitle is
 * drawn only when it is not blank.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwitchWithLabelTest {
    /**
     * An empty compose rule, so content is set on the MainActivity built in start rather than on
     * an activity of the rule's own.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Nullable so tearDown still runs if start fails before the controller or server exists.
     */
    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null

    @Before
    fun start() {
        // Clears every stored preference, so each test starts the activity from an empty store.
        kotlinx.coroutines.runBlocking {
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit { it.clear() }
        }
        // The phoneme list is served locally, and its base URL is set before MainActivity is set
        // up.
        server = LocalServer.start(LocalServer.DATA)
        System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server!!.baseUrl() + "phonemes/")
        // setup creates, starts and resumes the activity, whose content the tests then replace.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        // The activity is driven through pause, stop and destroy before the server closes and the
        // property is cleared.
        controller?.pause()?.stop()?.destroy()
        server?.close()
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
    }

    @Test
    fun rowTapSendsTheNegationAndTheSwitchFollowsTheFedBackValue() {
        val sent = mutableListOf<Boolean>()
        // The checked state the callback writes back, so the next composition passes the new
        // value.
        var checked by mutableStateOf(false)
        controller!!.get().setContent {
            // Label, checked value, modifier and callback, followed by the composer and a changed
            // mask of 0.
            SwitchWithLabel.switchWithSideEffectAlt("Row label", checked, Modifier, { v: Boolean ->
                sent += v
                checked = v
            }, currentComposer, 0)
        }
        rule.waitForIdle()
        // The row holds a single toggleable node, so isToggleable finds the switch alone.
        rule.onNode(isToggleable()).assertIsOff()
        rule.onNodeWithText("Row label").performClick()
        rule.waitForIdle()
        rule.onNode(isToggleable()).assertIsOn()
        rule.onNodeWithText("Row label").performClick()
        rule.waitForIdle()
        rule.onNode(isToggleable()).assertIsOff()
        // false, true, false as given values produce taps sending true and then false.
        assertEquals(listOf(true, false), sent)
    }

    @Test
    fun withoutFeedBackTheRowKeepsItsValueAndSendsTheSameNegation() {
        val sent = mutableListOf<Boolean>()
        controller!!.get().setContent {
            // Checked is fixed at true, so both taps send false.
            SwitchWithLabel.switchWithSideEffectAlt("Fixed", true, Modifier, { v: Boolean -> sent += v }, currentComposer, 0)
        }
        rule.waitForIdle()
        rule.onNodeWithText("Fixed").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Fixed").performClick()
        rule.waitForIdle()
        // no state of its own: each tap negates the checked value it was given
        assertEquals(listOf(false, false), sent)
        // Nothing fed a new value back, so the switch still shows on.
        rule.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun subtitleIsDrawnOnlyWhenNotBlank() {
        controller!!.get().setContent {
            // $default 248: modifier, padding, label spacing, hideSubtitle and colours at their defaults
            SwitchWithLabel.switchSideEffect("With subtitle", AnnotatedString("Shown below"), false, Modifier, null,
                0f, false, null, { _: Boolean -> }, currentComposer, 0, 248)
            // A subtitle of three spaces counts as blank.
            SwitchWithLabel.switchSideEffect("Blank subtitle", AnnotatedString("   "), false, Modifier, null,
                0f, false, null, { _: Boolean -> }, currentComposer, 0, 248)
        }
        rule.waitForIdle()
        rule.onNodeWithText("Shown below").assertExists()
        // The row itself is still drawn; only its blank subtitle is left out.
        rule.onNodeWithText("Blank subtitle").assertExists()
        rule.onNodeWithText("   ").assertDoesNotExist()
    }

    @Test
    fun aLongLabelGrowsTheRowInsteadOfBeingCutOff() {
        // A label long enough to need more than two lines at this width.
        val label = "Use this keyboard in every app, also in apps that bring a keyboard of their own, and in search fields"
        controller!!.get().setContent {
            SwitchWithLabel.switchWithSideEffectAlt(label, false, Modifier, { _: Boolean -> }, currentComposer, 0)
        }
        rule.waitForIdle()
        val layouts = mutableListOf<TextLayoutResult>()
        // The unmerged tree reaches the label's own text node, whose layout the action returns.
        rule.onNodeWithText(label, useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        assertTrue(layouts.single().lineCount > 2)
        // More than two lines with no height overflow means the row grew to fit the text instead
        // of cutting it off.
        assertFalse(layouts.single().didOverflowHeight)
    }
}
