/*
 * End-to-end tests of the embedded keyboard inside MainActivity, at a fixed screen size so that
 * keys without a text label can be hit at computed points. launchWithKeyboard starts the activity
 * on cleared settings, empties the input, taps the show-keyboard button, and waits until the Latin
 * letters are drawn. Tests then tap keys by label or position and read the view model's input
 * text. Hold and repeat timings are driven by switching off the Compose clock's auto-advance. The
 * controller is kept so tearDown can take the activity through its lifecycle to destroy.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.datastore.preferences.core.edit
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
import org.robolectric.annotation.Config

/** Job 13.3: the embedded on-screen IPA keyboard of the writer screen (MainActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EmbeddedKeyboardTest {
    /**
     * Empty, because the activities are built by Robolectric and the rule only finds and drives
     * nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Stays null in tests that never launch MainActivity, which the safe calls in tearDown allow
     * for.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun clearSettings() {
        // the settings store is one per process: each test starts on the defaults (Latin input)
        kotlinx.coroutines.runBlocking {
            // runBlocking makes the clear finish before the activity reads the settings.
            PreferencesStoreFactory.create(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .edit { it.clear() }
        }
    }

    @After
    fun tearDown() {
        // Walks the launched activity through pause, stop and destroy in lifecycle order.
        controller?.pause()?.stop()?.destroy()
    }

    private fun launchWithKeyboard(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        // Each test starts from an empty input, so the typed text can be compared exactly.
        activity.vm.setInputText("")
        val show = activity.getString(R.string.kb_show)
        rule.waitUntil(20_000) {
            // Idling the main looper on every poll lets the activity's posted startup work run
            // while the test waits for the button.
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodesWithContentDescription(show).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithContentDescription(show).performClick()
        // The "q" key appearing shows that the Latin layout has been drawn.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("q").fetchSemanticsNodes().isNotEmpty() }
        return activity
    }

    /**
     * Takes the first node with the label, since labels can repeat, e.g. inside ranges.
     */
    private fun key(label: String) = rule.onAllNodesWithText(label).fetchSemanticsNodes().first().boundsInRoot

    private fun tap(label: String) {
        rule.onNodeWithText(label).performClick()
        rule.waitForIdle()
    }

    /**
     * Taps an absolute point on the root, for keys that have no unique text, such as space,
     * return, backspace and shift.
     */
    private fun tapAt(point: Offset) {
        rule.onRoot().performTouchInput { click(point) }
        rule.waitForIdle()
    }

    /** A point [keys] key widths right (negative: left) of the centre of the letter key [label]; [next] is its right neighbour. */
    private fun besides(label: String, next: String, keys: Float): Offset {
        val a: Rect = key(label)
        // The distance between two neighbouring key centres is used as the width of one key.
        val width = key(next).center.x - a.center.x
        return Offset(a.center.x + keys * width, a.center.y)
    }

    private fun input(activity: MainActivity) = activity.vm.inputState.value.text

    /** A key's own indication (KeyIndication): held, the key is covered in the highlight colour; lifted, that clears. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aHeldKeyIsCoveredInTheHighlightColour() {
        val source = androidx.compose.foundation.interaction.MutableInteractionSource()
        // The held key is expected to be covered in the first colour given, red; the test does not
        // check what the blue one is used for.
        val indication = KeyIndication(Item.LongPress("q"), true, Dp.Unspecified, ConstantState(Color.Red), ConstantState(Color.Blue))
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // The indication is fed straight from the interaction source, so presses can be emitted
        // without any touch.
        activity.setContent { Box(Modifier.size(20.dp).background(Color.White).indication(source, indication)) }
        // Draws the content view into a bitmap and samples a pixel inside the 20 dp box; this
        // needs the native graphics mode to render real pixels.
        fun pixel(): Int {
            rule.waitForIdle()
            val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
            val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            return bitmap.getPixel(2, 2)
        }
        assertEquals(android.graphics.Color.WHITE, pixel())
        val press = PressInteraction.Press(Offset.Zero)
        // Emits the press directly into the source, as a finger down would.
        rule.runOnIdle { source.tryEmit(press) }
        assertEquals(android.graphics.Color.RED, pixel())
        rule.runOnIdle { source.tryEmit(PressInteraction.Release(press)) }
        // Lets any fade after the release finish before the pixel is read again.
        rule.mainClock.advanceTimeBy(500)
        assertEquals(android.graphics.Color.WHITE, pixel())
    }

    @Test
    fun keysTypeIntoTheInputAndTheOutputFollows() {
        val activity = launchWithKeyboard()
        tap("b")
        tap("o")
        tap("m")
        assertEquals("bom", input(activity))
        // space and return: the last row is mode (1.5 keys), space (5), return (1.5)
        val width = rule.onRoot().fetchSemanticsNode().boundsInRoot.width
        // The last row sits one 52 dp row below the bottom letter row, which holds "b".
        val lastRow = key("b").center.y + 52 * activity.resources.displayMetrics.density
        // The last row spans 8 key units: mode covers 0..1.5, space 1.5..6.5 (centre 4) and return
        // 6.5..8 (centre 7.25).
        tapAt(Offset(width * 4f / 8f, lastRow))
        tap("d")
        tapAt(Offset(width * 7.25f / 8f, lastRow))
        // The space and the return both arrive in the input as text.
        assertEquals("bom d\n", input(activity))
        // the keyboard hides again (and the letters go)
        rule.onNodeWithContentDescription(activity.getString(R.string.kb_hide)).performClick()
        // Hiding the keyboard removes its keys from the semantics tree.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("q").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun backspaceDeletesTheCharacterBeforeTheCursor() {
        val activity = launchWithKeyboard()
        tap("b")
        tap("o")
        tap("m")
        // backspace: right of "m" (1.5 keys wide; "n" is one key left of "m")
        val backspace = besides("n", "m", 2.25f)
        tapAt(backspace)
        assertEquals("bo", input(activity))
        // with the cursor at the start nothing is deleted
        activity.vm.updateInput(androidx.compose.ui.text.input.TextFieldValue("bo", androidx.compose.ui.text.TextRange(0)))
        tapAt(backspace)
        assertEquals("bo", input(activity))
    }

    @Test
    fun shiftTypesUpperCaseUntilPressedAgain() {
        val activity = launchWithKeyboard()
        // shift: left of "z" (1.5 keys wide)
        val shift = besides("z", "x", -1.25f)
        tapAt(shift)
        // Once the labels turn upper case, shift is on.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("A").fetchSemanticsNodes().isNotEmpty() }
        tap("A")
        assertEquals("A", input(activity))
        tapAt(shift)
        rule.waitUntil(20_000) { rule.onAllNodesWithText("a").fetchSemanticsNodes().isNotEmpty() }
        // Shift stays on until it is pressed again, so the second press must bring back the
        // lower-case labels.
        tap("a")
        assertEquals("Aa", input(activity))
    }

    @Test
    fun aLongPressTypesTheKeysIpaSign() {
        val activity = launchWithKeyboard()
        // A long press types the key's IPA sign instead of its letter.
        rule.onNodeWithText("e").performTouchInput { longClick() }
        rule.waitForIdle()
        assertEquals("ə", input(activity))
    }

    @Test
    fun theModeKeyOpensTheIpaPages() {
        val activity = launchWithKeyboard()
        // The mode key opens the IPA vowel page, "ʃʒŋ" moves on to the consonant page, and "abc"
        // returns to the letters.
        tap("ɪpa")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("ɨ").fetchSemanticsNodes().isNotEmpty() }
        tap("ɨ")
        tap("ʃʒŋ")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("ʔ").fetchSemanticsNodes().isNotEmpty() }
        tap("ʔ")
        tap("abc")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("q").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("ɨʔ", input(activity))
        // Once back on the letters, no IPA page key is left in the tree.
        assertTrue(rule.onAllNodesWithText("ɨ").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun draggingFromAKeyTypesTheKeyTheFingerEndsOn() {
        val activity = launchWithKeyboard()
        val from = key("e").center
        val to = key("p").center
        rule.onRoot().performTouchInput {
            down(from)
            // Moves in ten steps so the drag passes over keys on the way; only the key under the
            // finger at release types.
            for (step in 1..10) moveTo(from + (to - from) * (step / 10f))
            up()
        }
        rule.waitForIdle()
        assertEquals("p", input(activity))
    }

    @Test
    fun holdingBackspaceKeepsDeleting() {
        val activity = launchWithKeyboard()
        activity.vm.setInputText("abcdefgh")
        val backspace = besides("n", "m", 2.25f)
        // With auto-advance off, the clock moves only by advanceTimeBy, so the hold lasts exactly
        // 350 ms.
        rule.mainClock.autoAdvance = false
        rule.onRoot().performTouchInput { down(backspace) }
        rule.mainClock.advanceTimeBy(350)
        rule.onRoot().performTouchInput { up() }
        rule.mainClock.autoAdvance = true
        rule.waitForIdle()
        // one press deletes one character; held, it repeats every 100 ms
        assertTrue(input(activity), input(activity).length <= 5)
        // Deletions happen only at the end, so the input stays a prefix of the original.
        assertTrue(input(activity), "abcdefgh".startsWith(input(activity)))
    }

    @Test
    fun backspaceHeldPastTheLongPressTimeKeepsDeleting() {
        val activity = launchWithKeyboard()
        activity.vm.setInputText("abcdefghijklmnop")
        val backspace = besides("n", "m", 2.25f)
        rule.mainClock.autoAdvance = false
        rule.onRoot().performTouchInput { down(backspace) }
        // A one-second hold is past the long-press time, and from sixteen characters at least
        // eight must go, so repetition carries on past it.
        rule.mainClock.advanceTimeBy(1_000)
        rule.onRoot().performTouchInput { up() }
        rule.mainClock.autoAdvance = true
        rule.waitForIdle()
        assertTrue(input(activity), input(activity).length <= 8)
    }

    @Test
    fun anAlphabetOfTheLetterDataGetsAKeyboardOfItsLetters() {
        val activity = launchWithKeyboard()
        // Switches the input alphabet; the new keyboard is built through posted work, hence the
        // idling wait.
        activity.vm.changeLangFrom(PreferenceFlagFactory.createFlag(59))
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodesWithText("α").fetchSemanticsNodes().isNotEmpty()
        }
        // The letter keyboard replaces the Latin one and does not sit next to it.
        assertTrue(rule.onAllNodesWithText("q").fetchSemanticsNodes().isEmpty())
        tap("α")
        tap("ω")
        assertEquals("αω", input(activity))
        // shift (first key of the row under the letters) locks upper case
        val rowHeight = 52 * activity.resources.displayMetrics.density
        // The row under the letters spans 7 key units, and shift, 1.5 wide, is its first key, so
        // its centre is at 0.75 / 7 of the width.
        tapAt(Offset(rule.onRoot().fetchSemanticsNode().boundsInRoot.width * 0.75f / 7f, key("ω").center.y + rowHeight))
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Β").fetchSemanticsNodes().isNotEmpty() }
        tap("Β")
        // Both capitals type, so shift stays locked after one letter.
        tap("Γ")
        assertEquals("αωΒΓ", input(activity))
    }

    @Test
    fun popupKeysOfferTheirSignsInTheRangeToTapOrDragOnto() {
        val activity = launchWithKeyboard()
        tap("ɪpa")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("ˈ").fetchSemanticsNodes().isNotEmpty() }
        // the range's own signs while no key is held
        tap("ˈ")
        assertEquals("ˈ", input(activity))
        // a tap selects the popup key: the range offers its signs
        tap("◌̃")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("◌\u0325").fetchSemanticsNodes().isNotEmpty() }
        // While a popup key is selected, its signs replace the range's own ones.
        assertTrue(rule.onAllNodesWithText("ˌ").fetchSemanticsNodes().isEmpty())
        tap("◌\u0325")
        // The dotted circle is only on the label: the key types just the combining mark. Selecting
        // the popup key typed nothing.
        assertEquals("ˈ\u0325", input(activity))
        // After typing, the range goes back to its own signs.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("ˌ").fetchSemanticsNodes().isNotEmpty() }
        // held and dragged onto one of its signs, the popup key types that sign
        slide("˥", "˩")
        assertEquals("ˈ\u0325˩", input(activity))
    }

    /** Holds the popup key [label] and slides onto [sign] of the range it offers. */
    private fun slide(label: String, sign: String) {
        val from = key(label).center
        // The finger stays down until the held key's signs appear, and only then moves.
        rule.onRoot().performTouchInput { down(from) }
        rule.waitUntil(20_000) { rule.onAllNodesWithText(sign).fetchSemanticsNodes().isNotEmpty() }
        val to = key(sign).center
        rule.onRoot().performTouchInput {
            // Slides in ten steps onto the sign and lifts there, so the sign under the finger is
            // typed.
            for (step in 1..10) moveTo(from + (to - from) * (step / 10f))
            up()
        }
        rule.waitForIdle()
    }

    @Test
    fun slidingFromAHeldPopupKeyTypesTheSignUnderTheFingerNotOneOfAnotherRange() {
        val activity = launchWithKeyboard()
        tap("ɪpa")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("ˌ").fetchSemanticsNodes().isNotEmpty() }
        // the group's range and ◌̃'s range were shown where ˥'s signs come
        tap("◌̃")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("◌\u032F").fetchSemanticsNodes().isNotEmpty() }
        tap("◌\u032F")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("ˌ").fetchSemanticsNodes().isNotEmpty() }
        // Each slide must type the sign under the finger of the held key's own range, not a sign
        // of the earlier ◌̃ range shown in the same place.
        for (sign in listOf("˦", "˧", "˨")) slide("˥", sign)
        // The input starts with the mark alone, which confirms that selecting ◌̃ typed nothing.
        assertEquals("\u032F˦˧˨", input(activity))
    }
}
