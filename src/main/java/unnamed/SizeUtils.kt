package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * androidx.compose.ui.unit.IntSize (inline class) helpers under the invented name SizeUtils, for Java
 * callers: box = box-impl (packed width/height to IntSize), packedValue = unbox-impl, first/second =
 * the width and height halves of a packed value. As a type, SizeUtils means IntSize.
 */
object SizeUtils {
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): IntSize? = IntSize((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    @JvmName("packedValue")
    fun packedValue(size: IntSize?): Long = (size!!.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun first(packed: Long): Float = (packed shr 32).toInt().toFloat()

    @JvmStatic
    fun second(packed: Long): Float = packed.toInt().toFloat()
}
