package unnamed

import android.content.res.Resources
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * A colour as the settings show it: "#RRGGBB", with the alpha first ("#AARRGGBB") when the colour
 * is not opaque. [resources] is the caller's (the text is the same in every language).
 */
@JvmName("formatColor")
fun formatColor(resources: Resources, color: Color): String {
    val argb = color.toArgb()
    return if (argb ushr 24 == 0xFF) {
        String.format("#%06X", argb and 0xFFFFFF)
    } else {
        String.format("#%08X", argb)
    }
}
