/*
 * Lays out exactly three children in one row: the from dropdown, a switch button capped at 48 dp
 * wide, then the to dropdown. Each dropdown gets half of the width left after the button. Both get
 * a fixed height equal to the largest of their minimum intrinsic heights and the button's height.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max

object LanguageBarMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        //Take the max height of all the 2 items,
        val from = measurables[0]
        val to = measurables[1]
        val centralWidth = 48.dp.roundToPx()
        val centralButton =
            measurables[2].measure(Constraints(maxWidth = centralWidth))
        // For example, a 400 px max width and a 48 px button give each dropdown 176 px; an odd
        // remainder is dropped by integer division.
        val itemWidth = (constraints.maxWidth - centralButton.width) / 2
        val maxDropdownHeight =
            max(
                from.minIntrinsicHeight(itemWidth),
                to.minIntrinsicHeight(itemWidth)
            ).coerceAtLeast(centralButton.height)
        val childC = maxDropdownHeight
        val childConstraints = Constraints(itemWidth, itemWidth, childC, childC)
        val eitherM = from.measure(childConstraints)
        val orM = to.measure(childConstraints)
        val maxHeight = max(eitherM.height, orM.height)

        // Stack the two dropdowns Side-by-side with the connector in between. Use the width and
        // height of the allocated space to set this layout's size.
        return layout(constraints.maxWidth, maxHeight) {
            eitherM.placeRelative(0, 0)
            // The button sits between the dropdowns and is aligned to the bottom of the row.
            centralButton.placeRelative(
                eitherM.width,
                maxHeight - centralButton.height
            )
            orM.placeRelative(
                eitherM.width + centralButton.width,
                0
            )
        }
    }
}
