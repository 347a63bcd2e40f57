package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The key blocks of the embedded keyboard (EmbeddedBtn's Group keys): a block drawn as a small keyboard
 * of its own (ActiveBtnRangeKt.SimpleSubKeyboard) and an activated range (ActiveBtnRangeKt.ActivatedRange),
 * whose keys type like the others.
 */
@RunWith(RobolectricTestRunner::class)
class EmbeddedKeyGroupsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun rows(vararg keys: List<Item>) = NestedReadOnlyList(keys.toList(), 0, 0, 0)

    @Test
    fun keysInsideBlocksType() {
        val typed = StringBuilder()
        val subKeyboard = Item.Group(rows(listOf(Item.LongPress("˥"), Item.LongPress("˩", "˩˥")), listOf(Item.Fn(EmbeddedKeyboards.SPACE))), weight = 2f)
        val range = Item.Group(rows(listOf(Item.LongPress("ʼ"), Item.Popup("ˀ"))), activeIndex = 0)
        val layout = KeyboardLayout(-3, -3, listOf(KbRow(104f, 2f, 2f, 2f, 2f, listOf(Item.LongPress("a"), subKeyboard, range))))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            EmbeddedComposeKb(
                Modifier, layout, null, mutableStateOf<Touch>(Touch.Key(null)), mutableStateOf(-3),
                {}, { typed.setLength(maxOf(0, typed.length - 1)) }, {}, { typed.append(it) }
            )
        }
        rule.waitUntil(20_000) { rule.onAllNodesWithText("˥").fetchSemanticsNodes().isNotEmpty() }
        // a key of the small keyboard
        rule.onNodeWithText("˥").performClick()
        rule.waitForIdle()
        // a key of the activated range (its default set)
        rule.onNodeWithText("ʼ").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("a").performClick()
        rule.waitForIdle()
        assertEquals("˥ʼa", typed.toString())
    }
}
