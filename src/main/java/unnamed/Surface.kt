package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Facade: the invented name Surface.surface(modifier, thickness, color) = material3 Divider
 * (HorizontalDivider), for Java callers: thickness as a Dp float, color as its raw packed long.
 */
object Surface {
    @Composable
    @JvmStatic
    fun surface(modifier: Modifier = Modifier, thickness: Float = 1f, color: Long = Color.Unspecified.value.toLong()) {
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
}
