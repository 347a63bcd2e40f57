package unnamed

/** A letter as the customization handles it: read by its text. */
interface Letter : PageInfo

/** A letter made of other letters (a ligature, a digraph). */
interface LetterWithParts : Letter {
    fun getParts(): List<Letter>
}

/** A letter that is one character. */
interface CharacterLetter : Letter {
    fun getCharacter(): Char
}

/** A letter that stands for a number (a numeral). */
interface NumberLetter : Letter {
    val number: Int
}

/** A letter written by its transliteration. */
interface TransliteratedLetter : Letter

/** The letters a word is built from, in order. */
class LetterBuilder {
    val letters: MutableList<Letter> = ArrayList()
}

object LetterBuilders {
    @JvmStatic
    fun append(builder: LetterBuilder, parts: List<Letter>) {
        builder.letters.addAll(parts)
    }
}

/** A letter of an alphabet. */
class LetterInAlphabet<T : Letter>(val alphabet: Short, val letter: T)

/** A list entry that holds a letter. */
interface LetterEntry<T : Letter>

/** A sequence of letters, each with the letter it is joined to (or null). */
interface LetterSequence : Iterable<Pair<Letter, Letter?>>

object LetterDisplay {
    /** What a cell shows for a letter: its text. */
    @JvmStatic
    fun getDisplayText(letter: Letter): String = letter.getText()
}
