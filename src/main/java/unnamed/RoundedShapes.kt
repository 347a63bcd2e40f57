package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

/** Facade: the invented name RoundedShapes for androidx.compose.foundation.shape.RoundedCornerShapeKt, for Java callers: rounded = RoundedCornerShape(CornerSize). */
object RoundedShapes {
    @JvmStatic
    fun rounded(corner: CornerSize): RoundedCornerShape = RoundedCornerShape(corner)
}
