package unnamed

/**
 * Facade: the invented name the decompiled code uses for androidx.compose.ui.unit.TextUnitKt
 * (TextUnits.sp = getSp(Int)), returning the TextUnit packed as Java sees it: unit type in bits
 * 32..39 (1 = sp), the float value in the low 32 bits (the form TextKt.kt decodes).
 */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xFFFFFFFFL)
}
