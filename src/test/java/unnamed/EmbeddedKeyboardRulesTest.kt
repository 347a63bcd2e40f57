/*
 * Unit-checks the rules behind the embedded keyboard without drawing it. keyboardStateOf picks a
 * Traditional state with IPA pages for Latin input, paged letter keyboards for an alphabet with
 * letter data, and Loading otherwise. KeyboardFactory.of applies shift to a layout.
 * MainViewModel's typeText and deleteBeforeCursor edit the TextFieldValue while respecting the
 * selection and surrogate pairs.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.embedded.KeyboardState

/** The rules the embedded keyboard (13.3) rests on: which keyboard an alphabet gets, shift, and editing the input. */
@RunWith(RobolectricTestRunner::class)
class EmbeddedKeyboardRulesTest {
    /**
     * Collects the labels of Item.Alt and Item.Fn keys row by row; keys of any other kind add
     * nothing.
     */
    private fun texts(rows: List<KbRow>): List<String> =
        rows.flatMap { row -> row.keys.mapNotNull { (it as? Item.Alt)?.text ?: (it as? Item.Fn)?.text } }

    @Test
    fun latinInputGetsTheTraditionalIpaLayoutWithItsPages() {
        // Latin input gets the Traditional state, whose specials map holds exactly the vowel and
        // consonant IPA pages.
        val state = CharacterFactory.Preferences.keyboardStateOf(WriteEngineConfig.LATIN, 42) as KeyboardState.Traditional
        assertEquals(setOf(EmbeddedKeyboards.IPA_VOWELS, EmbeddedKeyboards.IPA_CONSONANTS), state.specials.keys)
        assertEquals(1, state.shiftCount)
        assertEquals(R.string.kb_ipa_caption, state.textRes)
        assertTrue(texts(state.keys).containsAll(listOf("q", "a", "z", EmbeddedKeyboards.SPACE, EmbeddedKeyboards.BACKSPACE)))
        // The vowel page must include the schwa key.
        assertTrue(texts(state.specials.getValue(EmbeddedKeyboards.IPA_VOWELS).keys).contains("ə"))
    }

    @Test
    fun aLetterAlphabetGetsItsLettersInPagesOfAtMostMaxKeys() {
        // The second argument caps how many letters go on one page, as the page count check below
        // shows.
        val state = CharacterFactory.Preferences.keyboardStateOf(59, 10) as KeyboardState.Keyboard
        val letters = CharacterResolver.letters(59).size
        // The page count rounds up, e.g. 21 letters at 10 per page gives (21 + 9) / 10 = 3 pages.
        assertEquals((letters + 9) / 10, state.pages.size)
        val first = texts(state.pages[0])
        assertEquals("α", first[0])
        // The first page holds exactly 10 single-letter keys, with the mode key left out of the
        // count.
        assertEquals(10, first.count { !it.startsWith(EmbeddedKeyboards.MODE) && it.length == 1 && it[0].isLetter() })
        // each page's mode key turns to the next page, the last back to the first
        val modes = state.pages.map { page -> page.last().keys.filterIsInstance<Item.Fn>().single { it.text.startsWith(EmbeddedKeyboards.MODE) }.mode }
        // Each page's mode key points at the next page and the last one wraps round, e.g. 3 pages
        // give [1, 2, 0].
        assertEquals((1 until state.pages.size).toList() + 0, modes)
    }

    @Test
    fun anAlphabetWithoutLettersOrLayoutsHasNoKeyboard() {
        // Asserts the same Loading object, not merely an equal one.
        assertSame(KeyboardState.Loading, CharacterFactory.Preferences.keyboardStateOf(WriteEngineConfig.IPA, 42))
    }

    @Test
    fun shiftUpperCasesTheTextKeysOnly() {
        val layout = EmbeddedKeyboards.latinIpa().first()
        // Shift -3 returns the very same layout instance, unchanged.
        assertSame(layout, KeyboardFactory.of(layout, -3))
        // Both negative and positive shift values give upper case, so only the non-neutral value
        // matters here, not its sign.
        for (shift in listOf(-4, 4)) {
            val shifted = texts(KeyboardFactory.of(layout, shift).lines)
            // Letters become upper case, while the shift and space labels stay as they are.
            assertTrue(shifted.containsAll(listOf("Q", "A", EmbeddedKeyboards.SHIFT, EmbeddedKeyboards.SPACE)))
            assertTrue(shifted.none { it == "q" })
        }
    }

    @Test
    fun typingReplacesTheSelectionAndBackspaceDeletesACodePointOrTheSelection() {
        val vm = MainViewModel(ApplicationProvider.getApplicationContext<Application>(), AppPreferences.getInstance(ApplicationProvider.getApplicationContext()))
        // The selection 4..7 covers "dia", so the typed text replaces it and the cursor lands
        // after it at 4 + 5 = 9.
        vm.updateInput(TextFieldValue("bom dia", TextRange(4, 7)))
        vm.typeText("noite")
        assertEquals(TextFieldValue("bom noite", TextRange(9)), vm.inputState.value)
        // The last two UTF-16 units form one surrogate pair, so a single backspace must remove
        // both and leave the cursor at 1.
        vm.updateInput(TextFieldValue("a\uD83D\uDE00", TextRange(3)))
        vm.deleteBeforeCursor()
        assertEquals(TextFieldValue("a", TextRange(1)), vm.inputState.value)
        // With a selection, backspace deletes the selection ("ab") instead of the character before
        // it.
        vm.updateInput(TextFieldValue("abc", TextRange(0, 2)))
        vm.deleteBeforeCursor()
        assertEquals(TextFieldValue("c", TextRange(0)), vm.inputState.value)
        // With the cursor at 0 and no selection, nothing is deleted.
        vm.deleteBeforeCursor()
        assertEquals("c", vm.inputState.value.text)
    }
}
