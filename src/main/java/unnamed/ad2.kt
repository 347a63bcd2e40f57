package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/**
 * androidx.compose.material3.MaterialTheme under its R8 name, for Java callers: ad2.a = INSTANCE,
 * a($composer, 8) = getColorScheme, b = getShapes, c = getTypography. They return the real classes,
 * so R8 getter letters on them (Typography .n(), ColorScheme .v() ...) are mended at the call site.
 */
class ad2 private constructor() {
    @Composable
    fun a(): ColorScheme = MaterialTheme.colorScheme

    @Composable
    fun b(): Shapes = MaterialTheme.shapes

    @Composable
    fun c(): Typography = MaterialTheme.typography

    companion object {
        @JvmField
        val a = ad2()
    }
}
