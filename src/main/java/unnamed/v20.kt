package unnamed

import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.ui.graphics.Color (inline class) under its R8 name, for Java callers: l = box-impl
 * (packed long to a Color object), z = unbox-impl; v20.b = the Companion, whose named colours are
 * R8 getters (h = Transparent) returning packed longs.
 */
object v20 {
    @JvmStatic
    fun l(value: Long): Any = Color(value.toULong())

    @JvmStatic
    fun z(color: Any): Long = (color as Color).value.toLong()

    @JvmField
    val b: v20Companion = v20Companion
}

/**
 * Color.Companion's getters under R8 letters (packed longs). R8 lettered Color's members in the alphabetical order
 * of their names (box-impl l, convert n, copy p, equals r, getAlpha/Blue/Green/Red s/t/v/w, unbox z); the named
 * colours in that order, Black a, Blue b, Cyan c, DarkGray d, Gray e, Green f, LightGray g, put Transparent at h, as
 * its callers show (a fade's end), and White at j (the theme's onPrimary).
 */
object v20Companion {
    fun e(): Long = Color.Gray.value.toLong()

    fun h(): Long = Color.Transparent.value.toLong()
}
