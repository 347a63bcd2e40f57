/*
 * Tests the fake keyboard row composable with an empty Compose rule on Robolectric and native
 * graphics. A plain click on a key shows the explanatory toast and leaves the picker callback
 * alone, while a long press on the globe key calls that callback once. The composable is called
 * directly with a counting lambda, the current composer and trailing integers, so the counter
 * shows how often the row asks for the input-method picker.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Job 16.1, the keyboard help's fake keyboard row: its keys only explain themselves in a toast, and
 * a long press on the globe key opens the input-method picker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FakeKeyboardRowTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun keysToastAndTheGlobeLongPressOpensThePicker() {
        // Counts calls of the lambda given to the row in place of opening the input-method picker.
        var pickers = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FakeKeyboardRowKt.FakeKeyboardRow(Modifier, { pickers++; Unit }, currentComposer, 0, 1)
        }
        val toast = activity.getString(R.string.fake_keyboard_toast)

        rule.onAllNodesWithText("?123").onFirst().performClick()
        rule.waitForIdle()
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertEquals(0, pickers)

        // keys in order: ?123, comma, globe, space, full stop, enter
        val globe = rule.onAllNodes(hasClickAction())[2]
        // Index 2 relies on the key order listed above; moving a key in the row would make this
        // lookup pick a different key.
        globe.performTouchInput { longClick() }
        rule.waitForIdle()
        assertEquals(1, pickers)

        // Clearing the recorded toasts lets the next assertion prove that the plain click on the
        // globe shows the toast itself, not an earlier one.
        ShadowToast.reset()
        globe.performClick()
        rule.waitForIdle()
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertEquals(1, pickers)
    }
}
