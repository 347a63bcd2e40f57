/*
 * Measure policy for the quick-scroll bar. Every child is measured with the incoming constraints,
 * and at least one child is required. The first child is centred vertically at x = 0 and sets the
 * layout width. Each later child is put to the left of it, 4dp away, with its bottom edge on the
 * first child's top edge.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

internal object LettersMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val left = placeables.first()
        val maxHeight = constraints.maxHeight

        val leftY = computeCenterOffset(left, maxHeight)
        val margin = 4.dp.roundToPx()
        return layout(
            width = left.width,
            height = maxHeight
        ) {
            placeables.forEachIndexed { i, it ->
                if (i == 0) {
                    it.placeRelative(
                        x = 0,
                        y = leftY
                    )
                } else {
                    // A negative x draws outside the layout's bounds. For example, with a 60px
                    // child and a 10px margin, x is -70, so the balloon sits left of the bar and
                    // ends just above it.
                    it.placeRelative(
                        x = -it.width - margin,
                        y = leftY - it.height
                    )
                }
            }
        }
    }
}
