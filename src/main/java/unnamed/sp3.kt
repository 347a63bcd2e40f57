package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * Facade: sp3, R8's name for RowScope's DefaultImpls, for Java callers:
 * a = weight$default(scope, modifier, weight, fill, mask, marker) (mask bit 2: fill left out, true).
 */
object sp3 {
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}
