package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * androidx.compose.ui.layout.Measurable's measure under its R8 name, for Java callers: y(measurable, constraints)
 * = measure-BRTryo0 (Constraints, an inline class, as its packed long). pack/unpack convert a Constraints to and
 * from that long (box-impl/unbox-impl).
 */
object td2 {
    @JvmStatic
    fun y(measurable: Measurable, constraints: Long): Placeable = measurable.measure(unpack(constraints))

    @JvmStatic
    fun unpack(constraints: Long): Constraints = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, constraints) as Constraints

    @JvmStatic
    fun pack(constraints: Constraints): Long = Constraints::class.java.getMethod("unbox-impl").invoke(constraints) as Long
}
