package unnamed

/** The header card's content: the glyph, its font (the alphabet's id) and the letter's name. */
class CharacterDetailName(private val fontIndex: Int, private val character: CharSequence, private val name: CharSequence) {
    fun getFontIndex(): Int = fontIndex

    fun getCharacter(): CharSequence = character

    fun getName(): CharSequence = name
}

/** The typeface of a font index (an alphabet's own font), or null for the default. */
fun interface FontProvider {
    fun getTypeface(index: Int): android.graphics.Typeface?
}

/** Names as titles show them: the first letter upper case. */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
