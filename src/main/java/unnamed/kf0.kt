package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** Facade: androidx.compose.foundation.shape.CornerSizeKt under its R8 name kf0, for Java callers: b = CornerSize-0680j_4(Dp), the Dp as a float. */
object kf0 {
    @JvmStatic
    fun b(size: Float): CornerSize = CornerSize(size.dp)
}
