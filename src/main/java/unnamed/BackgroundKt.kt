package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Facade: androidx.compose.foundation.BackgroundKt under the name the decompiled Java imports from
 * unnamed, for callers that hold a Color as its raw packed long: background(modifier, color, shape,
 * mask, marker) = background-bw27NRU$default (mask bit 2 = RectangleShape).
 */
object BackgroundKt {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}
