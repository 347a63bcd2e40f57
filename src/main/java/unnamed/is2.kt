package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * androidx.compose.ui.geometry.Offset (inline class) under its R8 name, for Java callers; an Offset
 * is a packed long: g = constructor-impl, o = getX-impl, p = getY-impl, d = box-impl, w = unbox-impl;
 * is2.b = the Companion (b() = Unspecified, packed).
 */
object is2 {
    @JvmStatic
    fun g(packed: Long): Long = packed

    @JvmStatic
    fun o(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun p(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun d(packed: Long): Any = Offset(o(packed), p(packed))

    @JvmStatic
    fun w(offset: Any): Long = (offset as Offset).let { pack(it.x, it.y) }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmField
    val b: is2Companion = is2Companion
}

/** Offset.Companion's getters under R8 letters (packed longs): b = Unspecified. */
object is2Companion {
    fun b(): Long = (Float.NaN.toRawBits().toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
}
