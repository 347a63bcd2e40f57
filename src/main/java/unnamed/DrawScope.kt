package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Facade: androidx.compose.ui.graphics.drawscope.DrawScope's drawRect under the name the
 * decompiled Java imports from unnamed: drawRect(scope, color, topLeft, size, alpha, style,
 * colorFilter, blendMode, mask, marker) = drawRect-n-J9OG0$default (Color, Offset and Size as raw
 * longs; mask bits 2/4/8/16/32/64 = Offset.Zero, the scope's size less topLeft, alpha 1, Fill, no
 * filter, DefaultBlendMode; bit 64 must be set). As a type, use the real DrawScope.
 */
object DrawScope {
    @JvmStatic
    fun drawRect(
        scope: RealDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float,
        style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?
    ) {
        // A BlendMode can't be rebuilt from its raw int outside Compose; callers pass the default (bit 64).
        require(mask and 64 != 0) { "drawRect: only the default blend mode" }
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()), java.lang.Float.intBitsToFloat(topLeft.toInt()))
        val rectSize = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y)
            else Size(java.lang.Float.intBitsToFloat((size shr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt()))
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = offset,
            size = rectSize,
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
            colorFilter = if (mask and 32 != 0) null else colorFilter,
            blendMode = RealDrawScope.DefaultBlendMode,
        )
    }
}
