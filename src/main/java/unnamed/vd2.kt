package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy

/**
 * MeasurePolicy's DefaultImpls under its R8 name: the default intrinsic measures of a policy that does not
 * override them (a = maxIntrinsicHeight, b = maxIntrinsicWidth, c = minIntrinsicHeight, d = minIntrinsicWidth).
 */
object vd2 {
    @JvmStatic
    fun a(policy: MeasurePolicy, scope: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int =
        with(policy) { scope.maxIntrinsicHeight(list, i) }

    @JvmStatic
    fun b(policy: MeasurePolicy, scope: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int =
        with(policy) { scope.maxIntrinsicWidth(list, i) }

    @JvmStatic
    fun c(policy: MeasurePolicy, scope: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int =
        with(policy) { scope.minIntrinsicHeight(list, i) }

    @JvmStatic
    fun d(policy: MeasurePolicy, scope: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int =
        with(policy) { scope.minIntrinsicWidth(list, i) }
}
