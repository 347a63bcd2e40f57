package unnamed

import androidx.compose.ui.unit.Constraints

/** androidx.compose.ui.unit.Constraints under its R8 name: oc0.b = the Companion; d(height) = fixedHeight-OenEA2s, as the packed long. */
object oc0 {
    @JvmField
    val b = Companion()

    class Companion internal constructor() {
        fun d(height: Int): Long = td2.pack(Constraints.fixedHeight(height))
    }
}
