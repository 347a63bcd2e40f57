package unnamed

import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.ui.unit.Dp (inline class) under the invented name Dimens, for Java callers:
 * dp / of / k / getDp / fromInt = Dp(value) (constructor-impl: a Dp is a float at run time),
 * box = box-impl (the Dp object). As a type, Dimens means androidx.compose.ui.unit.Dp.
 */
object Dimens {
    @JvmStatic
    fun dp(value: Float): Float = Dp(value).value

    @JvmStatic
    fun dp(value: Int): Float = Dp(value.toFloat()).value

    @JvmStatic
    fun of(value: Float): Float = Dp(value).value

    @JvmStatic
    fun k(value: Float): Float = Dp(value).value

    @JvmStatic
    fun k(value: Int): Float = Dp(value.toFloat()).value

    @JvmStatic
    fun getDp(value: Int): Float = Dp(value.toFloat()).value

    @JvmStatic
    fun getDp(value: Float): Float = Dp(value).value

    @JvmStatic
    fun fromInt(value: Int): Float = Dp(value.toFloat()).value

    @JvmStatic
    @JvmName("box")
    fun box(value: Float): Dp? = Dp(value)
}
