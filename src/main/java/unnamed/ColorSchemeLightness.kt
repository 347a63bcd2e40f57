package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.luminance

/** The app's colour-scheme test (DocOptsKt, DictionaryScreenKt): isLight = whether the scheme is a light one (light background). */
object ColorSchemeLightness {
    @JvmStatic
    fun isLight(scheme: ColorScheme): Boolean = scheme.background.luminance() > 0.5f
}
