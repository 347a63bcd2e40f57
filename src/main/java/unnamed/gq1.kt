package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * androidx.compose.ui.unit.IntSize's members under their R8 names, for Java callers (the real ones
 * are mangled: unbox-impl, getHeight-impl, getWidth-impl). As a type, use IntSize.
 * j = the packed value of a boxed IntSize; f = height and g = width of a packed value
 * (R8 lettered the members alphabetically: getHeight before getWidth).
 */
object gq1 {
    @JvmStatic
    fun j(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

    @JvmStatic
    fun f(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

    @JvmStatic
    fun g(packed: Long): Int = (packed shr 32).toInt()
}
