package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Facade: the invented name Color2 for androidx.compose.ui.graphics.Color (inline class), for Java
 * callers that hold a Color as its raw packed long: copy$default(color, alpha, red, green, blue,
 * mask, marker) = Color.copy-wmQWz5c$default (a set mask bit 1/2/4/8 keeps that channel).
 */
object Color2 {
    @JvmStatic
    @JvmName("copy\$default")
    fun copyDefault(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }

    /** A boxed Color (as a State holds it) to its raw packed long: unbox-impl. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** The banner placeholder's background: Color.LightGray. */
    @JvmStatic
    fun backgroundShade(): Long = Color.LightGray.value.toLong()

    /** The banner placeholder's label colour: Color.Black. */
    @JvmStatic
    fun textShade(): Long = Color.Black.value.toLong()

    /** A packed colour long as a boxed Color (box-impl), typed for Java callers that hold a Color object. */
    @JvmStatic
    @JvmName("ofLong")
    fun ofLong(value: Long): Color? = Color(value.toULong())

    /** Color.Black as a packed long. */
    @JvmStatic
    fun black(): Long = Color.Black.value.toLong()

    /** Color.White as a packed long. */
    @JvmStatic
    fun white(): Long = Color.White.value.toLong()
}
