package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.isSpecified

/**
 * The switch label's compact-text helpers that SwitchLabelContent calls: a narrow row or a
 * hidden subtitle gives the label a lighter weight (weight) and a smaller text size (style).
 */
object SwitchLabelCompactText {
    /** The label's weight: [weight] as given, or Normal when [compact] is set. */
    @Composable
    @JvmStatic
    fun weight(weight: FontWeight, compact: Boolean): FontWeight = if (compact) FontWeight.Normal else weight

    /**
     * [style] with its font size and line height scaled by [narrowScale] when [narrow] is set and by
     * [lowEmphasisScale] when [lowEmphasis] is set (both when both are).
     */
    @Composable
    @JvmStatic
    fun style(style: TextStyle, narrow: Boolean, narrowScale: Float, lowEmphasis: Boolean, lowEmphasisScale: Float): TextStyle {
        val scale = (if (narrow) narrowScale else 1f) * (if (lowEmphasis) lowEmphasisScale else 1f)
        if (scale == 1f) return style
        return style.copy(
            fontSize = if (style.fontSize.isSpecified) style.fontSize * scale else style.fontSize,
            lineHeight = if (style.lineHeight.isSpecified) style.lineHeight * scale else style.lineHeight,
        )
    }
}
