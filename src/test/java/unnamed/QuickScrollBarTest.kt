package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Quick scroll: dragging along the bar (QuickScrollKt2.AutoHidingQuickScrollBar with its items in
 * QuickScrollerLetters) selects the item under the finger and shows the balloon; lifting the finger ends the
 * selection; a page shown by the list moves the bar's selection without reporting it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickScrollBarTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val articles = (1..10).map { "Artikel $it" }
    private val layout = mutableStateOf<LayoutCoordinates?>(null)
    private val page = mutableStateOf<PageItem<String>?>(null)
    private val selections = ArrayList<LetterSelection<String>?>()

    /** Shows the bar; the test clock moves only when a test moves it (the bar fades out after a while). */
    private fun showBar() {
        rule.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.size(120.dp, 400.dp)) {
                AutoHidingQuickScrollBar(
                    lettersState = mutableStateOf(articles),
                    modifier = Modifier.fillMaxHeight().testTag("bar"),
                    quickScrollItemActivated = page,
                    onSelect = { selections += it },
                    layoutState = layout,
                    quickScrollIndicator = { _ ->
                        QuickScrollerLetters({ layout.value = it }, 24.dp, articles.size) {
                            articles.forEachIndexed { i, _ -> Text("${i + 1}") }
                        }
                    },
                    balloon = { selection, _ ->
                        selection.value?.takeIf { it.active }?.let { Text("Ballon: ${it.value}") }
                    },
                )
            }
        }
        frames()
    }

    /** Lets ms of test time pass (in two steps: a state written by a gesture is drawn a frame later). */
    private fun frames(ms: Long = 500) {
        repeat(2) {
            rule.mainClock.advanceTimeBy(ms / 2)
            rule.waitForIdle()
        }
    }

    /** The y in the bar of the middle of item i. */
    private fun yOf(i: Int): Float {
        val coords = layout.value!!
        return coords.positionInParent().y + (i + 0.5f) * coords.size.height / articles.size
    }

    @Test
    fun draggingSelectsTheArticleUnderTheFingerAndLiftingEndsIt() {
        showBar()
        rule.onNodeWithTag("bar").performTouchInput {
            down(Offset(centerX, yOf(2)))
            moveTo(Offset(centerX, yOf(6)))
        }
        frames()
        val last = selections.last()!!
        assertTrue(last.active)
        assertEquals(6, last.index)
        assertEquals("Artikel 7", last.value)
        rule.onNodeWithText("Ballon: Artikel 7").assertExists()
        // Moving within one item reports nothing new.
        val count = selections.size
        rule.onNodeWithTag("bar").performTouchInput { moveBy(Offset(0f, 1f)) }
        frames()
        assertEquals(count, selections.size)

        rule.onNodeWithTag("bar").performTouchInput { up() }
        frames()
        assertFalse(selections.last()!!.active)
        assertEquals("Artikel 7", selections.last()!!.value)
        rule.onNodeWithText("Ballon: Artikel 7").assertDoesNotExist()
    }

    @Test
    fun aPressWithoutAMoveSelectsNothing() {
        showBar()
        rule.onNodeWithTag("bar").performTouchInput { down(Offset(centerX, yOf(3))) }
        frames()
        assertEquals(emptyList<LetterSelection<String>?>(), selections)
    }

    @Test
    fun theListsPageMovesTheSelectionWithoutReportingIt() {
        showBar()
        page.value = PageItem(3, "Artikel 4")
        frames()
        assertEquals(emptyList<LetterSelection<String>?>(), selections)

        // A drag then starts from that selection.
        rule.onNodeWithTag("bar").performTouchInput {
            down(Offset(centerX, yOf(0)))
            moveTo(Offset(centerX, yOf(0) + 1f))
        }
        frames()
        val last = selections.last()!!
        assertEquals(0, last.index)
        assertTrue(last.active)
        assertFalse(last.lecached)
    }

    @Test
    fun theBarFadesOutAndTouchingItThenOnlyShowsIt() {
        showBar()
        frames(5000)
        rule.onNodeWithTag("bar").performTouchInput {
            down(Offset(centerX, yOf(4)))
            moveTo(Offset(centerX, yOf(5)))
            up()
        }
        frames()
        assertEquals(emptyList<LetterSelection<String>?>(), selections)

        // Shown again, the bar selects.
        rule.onNodeWithTag("bar").performTouchInput {
            down(Offset(centerX, yOf(4)))
            moveTo(Offset(centerX, yOf(5)))
        }
        frames()
        assertEquals("Artikel 6", selections.last()!!.value)
    }
}
