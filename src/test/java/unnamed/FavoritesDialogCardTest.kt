/*
 * Tests the favourites dialog card composable on its own, with plain lambdas and states where a
 * view model would otherwise be. The send button passes the scratch text to the send lambda. The
 * purchase prompt is composed only when the premium state is false, and clicking it calls the
 * purchase lambda. Each test composes the card into a fresh ComponentActivity and finds nodes by
 * test tag or by string-resource text.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 14.1, the favourites dialog's card (FavoritesDialogKt2.FavoritesDialogCard with CardContent):
 * the scratch text goes to the input through the send button; without the full version the
 * purchase prompt shows and starts the purchase, with it the prompt is gone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesDialogCardTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun show(premium: Boolean, sent: MutableList<String>, purchases: IntArray): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The scratch text starts as ab, which send must hand on unchanged.
        val txt = mutableStateOf("ab")
        activity.setContent {
            // Arguments by position: scratch state, send, purchase, premium flag, then callbacks
            // these tests ignore, a lazy list state, and the composer with trailing integers.
            FavoritesDialogKt2.FavoritesDialogCard(
                txt,
                { s: String -> sent.add(s); Unit },
                { purchases[0]++; Unit },
                mutableStateOf(premium),
                { Unit },
                { _: Any?, _: Any?, _: Any? -> Unit },
                rememberLazyListState(),
                { _: Any? -> Unit },
                currentComposer, 0, 0,
            )
        }
        return activity
    }

    @Test
    fun sendPastesTheScratchTextAndThePurchasePromptBuys() {
        val sent = mutableListOf<String>()
        // A one-element array serves as a counter that the purchase lambda can increment from
        // inside the composition.
        val purchases = IntArray(1)
        val activity = show(false, sent, purchases)

        rule.onNodeWithTag("favorites_send").performClick()
        rule.waitForIdle()
        assertEquals(listOf("ab"), sent)

        rule.onNodeWithText(activity.getString(R.string.purchase_choices)).performClick()
        rule.waitForIdle()
        assertEquals(1, purchases[0])
    }

    @Test
    fun theFullVersionHidesThePurchasePrompt() {
        val activity = show(true, mutableListOf(), IntArray(1))
        // assertDoesNotExist checks that with premium true no node with the purchase_choices text
        // is in the semantics tree at all.
        rule.onNodeWithText(activity.getString(R.string.purchase_choices)).assertDoesNotExist()
    }
}
