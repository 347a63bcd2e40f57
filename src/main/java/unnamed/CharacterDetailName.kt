package unnamed

/** The header card's content: the glyph, its font (the alphabet's id) and the letter's name. */
class CharacterDetailName(private val fontIndex: Int, private val character: CharSequence, private val name: CharSequence) : DetailContent {
    /** The header card is the detail list's first card (view type 0). */
    override fun getViewType(): Int = 0

    fun getFontIndex(): Int = fontIndex

    fun getCharacter(): CharSequence = character

    fun getName(): CharSequence = name
}

/** The typeface of a font index (an alphabet's own font), or null for the default. */
fun interface FontProvider : FontStyle {
    fun getTypeface(index: Int): android.graphics.Typeface?
}

/** Names as titles show them: the first letter upper case. */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

    /**
     * [text] drawn in [typeface] (a card's text in its alphabet's font); no typeface: the text as
     * it is. [mask] 2: the span's own default (the typeface alone).
     */
    @JvmStatic
    fun format(text: String, typeface: android.graphics.Typeface?, span: Any?, mask: Int, marker: Any?): CharSequence {
        if (typeface == null || text.isEmpty()) return text
        val styled = android.text.SpannableString(text)
        styled.setSpan(TypefaceSpan(typeface), 0, text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styled
    }

    /** [text] after [prefix]; no text: the prefix alone. */
    @JvmStatic
    fun prefix(prefix: String, text: CharSequence?): CharSequence = if (text == null) prefix else prefix + text
}

/** Draws its text in a given typeface. */
class TypefaceSpan(private val typeface: android.graphics.Typeface) : android.text.style.MetricAffectingSpan() {
    override fun updateDrawState(paint: android.text.TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: android.text.TextPaint) {
        paint.typeface = typeface
    }
}
