package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/**
 * Facade: g40, R8's name for ColumnScope's DefaultImpls, for Java callers:
 * a = weight$default(scope, modifier, weight, fill, mask, marker) (mask bit 2: fill left out, true).
 */
object g40 {
    @JvmStatic
    fun a(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}
