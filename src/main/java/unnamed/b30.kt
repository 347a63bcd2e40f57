package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.luminance

/** The app's colour-scheme test (DocOptsKt, DictionaryScreenKt): a = whether the scheme is a light one (light background). */
object b30 {
    @JvmStatic
    fun a(scheme: ColorScheme): Boolean = scheme.background.luminance() > 0.5f
}
