package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * androidx.compose.material3.ProgressIndicatorKt under its R8 name, for Java callers: b = the indeterminate
 * CircularProgressIndicator(modifier, …). The Java callers leave every other argument at its default (the
 * Compose $default mask), so only the modifier is handed on.
 */
object u72 {
    @Composable
    @JvmStatic
    fun b(modifier: Modifier? = Modifier, a: Int = 0, b: Float = 0f, c: Long = 0L, d: Float = 0f, e: Float = 0f) {
        CircularProgressIndicator(modifier ?: Modifier)
    }
}
