package unnamed

/** A letter row's display text made from its glyph alone (when the row has no subtitle to show). */
object RuneText {
    /** [unicode] as the row displays it: the glyph text itself, as a display text. */
    @JvmStatic
    fun fromUnicode(unicode: String): CharSequence = android.text.SpannableString(unicode)
}
