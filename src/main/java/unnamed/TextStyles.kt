package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Facade: TextStyle.copy-…$default (mangled, Kotlin-only) with only the font weight set, for Java callers. */
object TextStyles {
    @JvmStatic
    fun withFontWeight(style: TextStyle, weight: FontWeight?): TextStyle = style.copy(fontWeight = weight)
}
