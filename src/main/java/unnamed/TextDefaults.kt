package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Facade: the invented name TextDefaults for androidx.compose.ui.text.style.TextAlign (inline
 * class, raw int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), for Java callers: box =
 * box-impl (raw int to the TextAlign object), Companion.getCenter = TextAlign.Companion.getCenter-e0LSkKk.
 */
class TextDefaults private constructor() {
    companion object {
        /** TextAlign.values() lists Left, Right, Center, Justify, Start, End: raw values 1 to 6. */
        @JvmStatic
        @JvmName("box")
        fun box(value: Int): TextAlign? = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }

        fun getCenter(): Int = TextAlign.values().indexOf(TextAlign.Center) + 1
    }
}
