package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * MeasureScope's DefaultImpls under its R8 name, for Java callers: b = layout$default(scope, width, height,
 * alignmentLines, placementBlock, mask, marker); bit 4 of mask = alignmentLines left out (empty).
 */
object yd2 {
    @JvmStatic
    fun b(
        scope: MeasureScope,
        width: Int,
        height: Int,
        alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>?,
        placementBlock: Function1<Placeable.PlacementScope, Unit>,
        mask: Int,
        marker: Any?,
    ): MeasureResult = scope.layout(width, height, if (mask and 4 != 0) emptyMap() else alignmentLines!!) { placementBlock.invoke(this) }
}
