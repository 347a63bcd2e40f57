package unnamed

import net.lorbetix.nederlandsewet.R
import unnamed.embedded.KeyboardState

/** A layout a mode key of a traditional keyboard opens: its [code] and its [keys]. */
class SpecialLayout(val code: Int, val keys: List<KbRow>)

/** Which layout a traditional keyboard shows: its base ([None]) or one of its specials. */
sealed class KeyTarget {
    object None : KeyTarget()

    /** The special layout [idx]; [locked] keeps it after a key is typed. */
    class Special(val idx: Int, val locked: Boolean = false) : KeyTarget() {
        /** Kotlin's defaults constructor as the decompiled callers call it: mask bit 2 = not locked. */
        constructor(idx: Int, locked: Boolean, mask: Int, marker: Any?) : this(idx, if (mask and 2 != 0) false else locked)
    }
}

/**
 * The embedded keyboards: the layouts the app configures per input alphabet (AppConfig.keyboardSets),
 * and the keyboard state of an alphabet (CharacterFactory.Preferences.keyboardStateOf).
 */
object EmbeddedKeyboards {
    const val SPACE = "\u2423"
    const val SHIFT = "\u240f"
    const val BACKSPACE = "\u2408"
    const val MODE = "\u2411"
    const val RETURN = "\n"

    /** Base layout mode/code and the codes of the IPA pages. */
    const val BASE = -3
    const val IPA_VOWELS = -1
    const val IPA_CONSONANTS = -2

    private const val ROW_HEIGHT = 52f
    private const val KEY_PADDING = 2f

    /**
     * The state of [alphabet]'s keyboard: its configured layouts as a traditional keyboard; else its
     * letters (from the letter data), at most [maxKeys] to a page; else [KeyboardState.Loading].
     */
    @JvmStatic
    fun stateOf(alphabet: Short, maxKeys: Int): KeyboardState {
        val layouts = AppConfig.get().keyboardSets()[alphabet].orEmpty()
        val base = layouts.firstOrNull { it.code == BASE }
        if (base != null) {
            val specials = layouts.filter { it !== base }.associate { it.code to SpecialLayout(it.code, it.lines) }
            val shiftCount = base.lines.sumOf { row -> row.keys.count { it is Item.Fn && it.text == SHIFT } }
            return KeyboardState.Traditional(base.lines, specials, shiftCount, 0, R.string.kb_ipa_caption)
        }
        val letters = CharacterResolver.letters(alphabet).map { it.glyph.trim().substringAfterLast(' ') }.filter { it.isNotEmpty() }
        if (letters.isEmpty()) return KeyboardState.Loading
        val pages = letters.chunked(maxKeys.coerceAtLeast(1))
        return KeyboardState.Keyboard(pages.mapIndexed { index, page -> letterPage(page, index, pages.size) })
    }

    /** One page of letters, ten keys to a row, then the function row (with a page key when there are several). */
    private fun letterPage(letters: List<String>, index: Int, pageCount: Int): List<KbRow> {
        val rows = letters.chunked(10).map { keys -> row(keys.map { Item.LongPress(it) }) }
        val functions = mutableListOf<Item>(Item.Fn(SHIFT, 0, 1.5f))
        if (pageCount > 1) {
            val next = (index + 1) % pageCount
            functions += Item.Fn(MODE + (next + 1) + "/" + pageCount, next, 1.5f)
        }
        functions += Item.Fn(SPACE, 0, 4f)
        functions += Item.Fn(BACKSPACE, 0, 1.5f)
        return rows + listOf(row(functions))
    }

    private fun row(keys: List<Item>) = KbRow(ROW_HEIGHT, KEY_PADDING, KEY_PADDING, KEY_PADDING, KEY_PADDING, keys)

    private fun keys(letters: String, long: String): List<Item> =
        letters.split(' ').zip(long.split(' ')).map { (text, alt) -> Item.LongPress(text, alt.takeIf { it != "-" }) }

    private fun symbols(symbols: String): List<Item> = symbols.split(' ').map { Item.LongPress(it) }

    /** One row of signs offered in an activated range; a combining sign is shown on a dotted circle. */
    private fun range(signs: String): NestedReadOnlyList =
        NestedReadOnlyList(listOf(signs.split(' ').map { Item.LongPress(it, label = if (Character.getType(it[0]) == Character.NON_SPACING_MARK.toInt()) "◌$it" else it) }), 1, 0, 0)

    /**
     * The IPA keyboard for Latin input: a QWERTY base whose letters give their nearest IPA sign on a
     * long press, and two pages of IPA signs (vowels, consonants) behind its mode keys.
     */
    @JvmStatic
    fun latinIpa(): List<KeyboardLayout> {
        val base = listOf(
            row(keys("q w e r t y u i o p", "- ʏ ə ɹ θ j ʊ ɪ ɔ -")),
            row(keys("a s d f g h j k l", "æ ʃ ð ɸ ɡ ħ ʒ - ɫ")),
            row(listOf<Item>(Item.Fn(SHIFT, 0, 1.5f)) + keys("z x c v b n m", "ʒ χ ç ʋ β ŋ ɱ") + Item.Fn(BACKSPACE, 0, 1.5f)),
            row(listOf(Item.Fn(MODE + "ɪpa", IPA_VOWELS, 1.5f), Item.Fn(SPACE, 0, 5f), Item.Fn(RETURN, 0, 1.5f)))
        )
        val vowels = listOf(
            row(symbols("i y ɨ ʉ ɯ u ɪ ʏ ʊ")),
            row(symbols("e ø ɘ ɵ ɤ o ə ɛ œ")),
            row(symbols("ɜ ɞ ʌ ɔ æ ɐ a ɑ ɒ")),
            row(listOf(
                Item.Popup("\u0303", label = "◌̃", hint = null, weight = 1.5f, range = range("\u0303 \u0325 \u0329 \u032F \u0308 \u031F \u0320")),
                Item.Popup("\u02E5", label = "˥", hint = null, weight = 1.5f, range = range("˥ ˦ ˧ ˨ ˩")),
                Item.Group(range("ː ˑ ˈ ˌ"), activeIndex = 0, weight = 6f)
            )),
            row(listOf(Item.Fn(MODE + "abc", BASE, 1.5f), Item.Fn(MODE + "ʃʒŋ", IPA_CONSONANTS, 1.5f), Item.Fn(SPACE, 0, 4f), Item.Fn(BACKSPACE, 0, 1.5f)))
        )
        val consonants = listOf(
            row(symbols("ʃ ʒ θ ð ŋ ɲ ɳ ɹ ɾ ʁ")),
            row(symbols("ʔ ɣ χ ħ ʕ ɬ ɮ ç ʝ ɸ")),
            row(symbols("β ɱ ɰ ʎ ʟ ʀ ː ˈ ˌ ʰ")),
            row(listOf(Item.Fn(MODE + "abc", BASE, 1.5f), Item.Fn(MODE + "ɪpa", IPA_VOWELS, 1.5f), Item.Fn(SPACE, 0, 4f), Item.Fn(BACKSPACE, 0, 1.5f)))
        )
        return listOf(
            KeyboardLayout(BASE, BASE, base),
            KeyboardLayout(BASE, IPA_VOWELS, vowels),
            KeyboardLayout(BASE, IPA_CONSONANTS, consonants)
        )
    }
}
