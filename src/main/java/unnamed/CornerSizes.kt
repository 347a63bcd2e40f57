package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

/** Facade: the invented name CornerSizes for androidx.compose.foundation.shape.CornerSizeKt, for Java callers: cornerSize = CornerSize-0680j_4 (Dp as float). */
object CornerSizes {
    @JvmStatic
    fun cornerSize(size: Float): CornerSize = CornerSize(Dp(size))
}
