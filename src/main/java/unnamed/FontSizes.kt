package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Facade: the invented names the decompiled code uses for androidx.compose.ui.unit.TextUnitKt's
 * packing helpers (FontSizes.check = checkArithmetic, FontSizes.pack = pack(unitType, value)) and
 * TextUnit's parts (FontSizeParts.type = getRawType, FontSizeParts.value = getValue), on a
 * TextUnit packed as Java sees it: unit type in bits 32..39 (0 unspecified, 1 sp, 2 em), the float
 * value in the low 32 bits (the form TextKt.kt decodes). FontSizes.of(style) = style.fontSize packed.
 */

private fun unpack(raw: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat((raw and 0xFFFFFFFFL).toInt())
    return when (raw ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun packOf(unit: TextUnit): Long {
    val type = when (unit.type) {
        TextUnitType.Sp -> 1L
        TextUnitType.Em -> 2L
        else -> 0L
    }
    return (type shl 32) or (java.lang.Float.floatToRawIntBits(unit.value).toLong() and 0xFFFFFFFFL)
}

object FontSizes {
    /** checkArithmetic: arithmetic on an unspecified size is an error. */
    @JvmStatic
    fun check(raw: Long) {
        require(unpack(raw).type != TextUnitType.Unspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** pack(unitType, value): the unit type as in bits 32..39 of a packed size. */
    @JvmStatic
    fun pack(type: Long, value: Float): Long = (type shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    /** A style's font size, packed. */
    @JvmStatic
    fun of(style: TextStyle): Long = packOf(style.fontSize)
}

object FontSizeParts {
    @JvmStatic
    fun type(raw: Long): Long = packOf(unpack(raw)) ushr 32 shl 0

    @JvmStatic
    fun value(raw: Long): Float = unpack(raw).value
}
