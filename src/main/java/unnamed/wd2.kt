package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * androidx.compose.ui.layout.MeasurePolicy under its R8 name, for Java implementers (the real measure is
 * mangled, measure-3p2s80s, and Java cannot override it): b(scope, measurables, constraints) = measure, with
 * the Constraints as its packed long; a, c, d, e are the intrinsic measures under their R8 names (the Java
 * implementers hand them to vd2, the defaults), so the real intrinsics keep MeasurePolicy's defaults.
 */
interface wd2 : MeasurePolicy {
    fun b(layout: MeasureScope, msrbls: List<Measurable>, j: Long): MeasureResult

    fun a(hr: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int
    fun c(hr: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int
    fun d(hr: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int
    fun e(hr: IntrinsicMeasureScope, list: List<IntrinsicMeasurable>, i: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        b(this, measurables, td2.pack(constraints))
}
