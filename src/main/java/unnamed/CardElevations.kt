package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * material3 CardDefaults.cardElevation-aqJV_2Y (mangled) for Java callers (CardDefaults.INSTANCE.b):
 * the six elevations as Dp floats; with all left out (Compose $default mask) the served defaults.
 */
object CardElevations {
    @Composable
    @JvmStatic
    fun b(
        defaultElevation: Float = Float.NaN,
        pressedElevation: Float = Float.NaN,
        focusedElevation: Float = Float.NaN,
        hoveredElevation: Float = Float.NaN,
        draggedElevation: Float = Float.NaN,
        disabledElevation: Float = Float.NaN,
    ): CardElevation {
        val given = listOf(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation)
        // all left out: the served defaults; otherwise the given ones
        if (given.all { it.isNaN() }) return CardDefaults.cardElevation()
        return CardDefaults.cardElevation(
            defaultElevation.dp, pressedElevation.dp, focusedElevation.dp,
            hoveredElevation.dp, draggedElevation.dp, disabledElevation.dp,
        )
    }
}
