package unnamed

/**
 * Facade: the invented name the decompiled code uses for androidx.compose.ui.unit.TextUnit
 * (TextUnitValue.Companion.getUnspecified = TextUnit.Unspecified), packed as Java sees it: unit
 * type 0 (unspecified) in bits 32..39, NaN in the low 32 bits (the form TextKt.kt decodes).
 */
class TextUnitValue private constructor() {
    companion object {
        val unspecified: Long
            get() = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL
    }
}
