/*
 * Drives the colour picker dialog inside a Robolectric ComponentActivity through its Compose
 * semantics tree, and checks which colour pair reaches the Done callback. showPicker composes the
 * dialog while `open` is true and wires Done to build a ColorPrefs from backgroundArgb and
 * foregroundArgb into `stored`. Each test then switches side, sets sliders or types hex through
 * the helpers before calling pressDone. The helpers depend on node order and uniqueness: pickRgb
 * takes the first SetProgress nodes as red, green and blue, pressDone takes the last clickable
 * node as Done, and the hex checks need exactly one text field on screen.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertTextContains
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 15.1: the colour picker dialog (PickerDialogKt.ColorPickerDialog, as the law settings'
 * "text_color" row opens it). Done hands the picked background/foreground pair on; the pair is
 * turned into the stored ARGB values by PickerDialogKt.backgroundArgb / foregroundArgb.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPickerDialogTest {

    /**
     * An empty rule is used because the activity is built by Robolectric in showPicker, not by the
     * rule, and the rule only finds and drives its nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The shown colours, as packed Color values, are handed to the dialog and also used as the
     * fallbacks for whichever side was not picked, which is why the first test expects White as
     * the background.
     */
    private val foreground = Color.Black.value.toLong()
    private val background = Color.White.value.toLong()

    /**
     * This is Compose state, so when the dialog's dismiss callback sets it to false, the
     * setContent block recomposes and drops the dialog.
     */
    private var open by mutableStateOf(true)
    /**
     * Stays null until the Done callback runs, so a test can tell "never confirmed" apart from
     * "confirmed with unset values".
     */
    private var stored: ColorPrefs? = null

    /**
     * The default ColorPrefs() means no stored colours, so the dialog opens on the shown
     * foreground and background.
     */
    private fun showPicker(prefs: ColorPrefs = ColorPrefs()) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            if (open) {
                PickerDialogKt.ColorPickerDialog(prefs, { open = it }, foreground, background, { bg: HsvColor?, fg: HsvColor? ->
                    stored = ColorPrefs(
                        PickerDialogKt.backgroundArgb(bg, fg, background),
                        PickerDialogKt.foregroundArgb(bg, fg, foreground),
                    )
                }, currentComposer, 0)
            }
        }
    }

    private fun typeHex(hex: String) {
        // The hex field is reached from the RGB tab. onNode then needs exactly one node with a
        // SetText action, or it fails.
        rule.onNodeWithText("RGB").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement(hex)
    }

    /** Sets the RGB tab's red, green and blue sliders (0..255). */
    private fun pickRgb(vararg channels: Int) {
        rule.onNodeWithText("RGB").performClick()
        // The nodes come back in semantics-tree order, and channel i goes to slider i, so the
        // first three must be red, green and blue.
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // Each channel value is sent as raw progress, e.g. 0x33 becomes 51f, so the sliders must
        // take the 0..255 range and not 0..1.
        channels.forEachIndexed { i, c -> sliders[i].performSemanticsAction(SemanticsActions.SetProgress) { it(c.toFloat()) } }
        // Waits so that the hex field and the picked colour reflect all three slider changes
        // before the caller asserts.
        rule.waitForIdle()
    }

    /**
     * Relies on Done being the last clickable node in the dialog.
     */
    private fun pressDone() = rule.onAllNodes(hasClickAction()).onLast().performClick()

    @Test
    fun colourPickedWithTheSlidersIsStoredOnDone() {
        showPicker()
        // "Text" labels the side being edited, so the dialog opens on the foreground.
        rule.onNodeWithText("Text").assertExists()
        pickRgb(0x33, 0x66, 0x99)
        // Hex is shown alpha first, so sliders 0x33, 0x66 and 0x99 at full alpha read FF336699.
        rule.onNode(hasSetTextAction()).assertTextContains("FF336699")
        pressDone()
        rule.waitForIdle()
        // The foreground was edited; the background goes out as the colour it was shown in.
        assertEquals(ColorPrefs(Color.White.toArgb(), 0xFF336699.toInt()), stored)
    }

    @Test
    fun toggleSwitchesToTheBackground() {
        showPicker()
        // Tapping the side label flips the dialog to editing the background.
        rule.onNodeWithText("Text").performClick()
        rule.onNodeWithText("Background").assertExists()
        pickRgb(0, 0xFF, 0)
        pressDone()
        rule.waitForIdle()
        // Only the background was picked, so the foreground goes out as the shown Black.
        assertEquals(ColorPrefs(0xFF00FF00.toInt(), Color.Black.toArgb()), stored)
    }

    @Test
    fun afterEitherControlSwitchesSideTheHexShowsThatSidesColour() {
        showPicker()
        pickRgb(0x2E, 0x7D, 0x32)
        // The side label and the toggle control are two separate ways to switch side, and each one
        // must refresh the hex field.
        rule.onNodeWithText("Text").performClick()
        // The background was never edited, so it still shows the shown White.
        rule.onNode(hasSetTextAction()).assertTextContains("FFFFFFFF")
        rule.onNode(isToggleable()).performClick()
        // Toggling back shows the foreground's picked colour again, so the pick survived the
        // switch.
        rule.onNode(hasSetTextAction()).assertTextContains("FF2E7D32")
    }

    @Test
    fun resetRestoresTheDefaults() {
        showPicker()
        pickRgb(0x33, 0x66, 0x99)
        rule.onNodeWithText("Reset").performClick()
        // After Reset the field shows the shown foreground colour again.
        rule.onNode(hasSetTextAction()).assertTextContains(Color.Black.toHex())
        pressDone()
        rule.waitForIdle()
        // Nothing chosen is left: both colours are stored as unset.
        assertEquals(ColorPrefs(), stored)
    }

    @Test
    fun opensOnTheStoredColours() {
        // The stored pair is given as background first, then foreground, the same order in which
        // the Done callback builds ColorPrefs.
        showPicker(ColorPrefs(0xFF112233.toInt(), 0xFF445566.toInt()))
        rule.onNodeWithText("RGB").performClick()
        // The dialog opens on the foreground side, so its hex field shows the stored foreground.
        rule.onNode(hasSetTextAction()).assertTextContains("FF445566")
        pressDone()
        rule.waitForIdle()
        // Confirming without edits keeps both stored colours, so opening on stored values counts
        // as picked, not unset.
        assertEquals(ColorPrefs(0xFF112233.toInt(), 0xFF445566.toInt()), stored)
    }

    @Test
    fun theHexFieldTakesOnlyHexDigitsAndSetsNoColour() {
        showPicker()
        typeHex("FF336699")
        // A replacement with non-hex characters is refused, and the field keeps its last text.
        rule.onNode(hasSetTextAction()).performTextReplacement("FF33ZZ99")
        rule.onNode(hasSetTextAction()).assertTextContains("FF336699")
        // A ninth digit is refused too, so the field stays at eight digits.
        rule.onNode(hasSetTextAction()).performTextReplacement("FF3366991")
        rule.onNode(hasSetTextAction()).assertTextContains("FF336699")
        pressDone()
        rule.waitForIdle()
        // Typing in the hex field alone sets no colour: Done still stores both sides as unset.
        assertEquals(ColorPrefs(), stored)
    }

    @Test
    fun wheelTabShowsTheSliders() {
        showPicker()
        // The wheel tab is the one shown at open; onLast is used because each label can match more
        // than one node.
        rule.onAllNodesWithText("Transparency").onLast().assertExists()
        rule.onAllNodesWithText("Brightness").onLast().assertExists()
        // Merely opening the dialog must not call the Done callback.
        assertFalse(stored != null)
    }
}
