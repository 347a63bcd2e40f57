package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Facade: androidx.compose.ui.text.SpanStyle's constructor (inline-class parameters, mangled) for Java callers
 * that set one field and leave the rest at their defaults: fontWeight = SpanStyle(fontWeight = weight).
 */
object SpanStyles {
    @JvmStatic
    fun fontWeight(weight: FontWeight?): SpanStyle = SpanStyle(fontWeight = weight)

    /** SpanStyle(color = …), the colour as its packed long. */
    @JvmStatic
    fun color(color: Long): SpanStyle = SpanStyle(color = androidx.compose.ui.graphics.Color(color.toULong()))
}
