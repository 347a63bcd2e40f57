package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material3.SurfaceKt under its R8 name, for Java callers: a = Surface(modifier,
 * shape, color, contentColor, tonalElevation, shadowElevation, border, content). Colours arrive
 * packed (long), Dp as float; defaults come from the Compose $default mask, as in the real Surface.
 */
object ye4 {
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier? = Modifier,
        shape: Shape? = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape ?: RectangleShape,
            color = Color(color.toULong()),
            contentColor = Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border,
            content = content,
        )
    }
}
