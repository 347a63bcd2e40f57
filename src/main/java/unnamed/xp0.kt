package unnamed

import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Dp (inline class) under its R8 name, for Java callers: k = constructor-impl. A Dp is a float at run time. */
object xp0 {
    @JvmStatic
    fun k(value: Float): Float = Dp(value).value

    /** d = box-impl: the Dp object (for a remember key). */
    @JvmStatic
    fun d(value: Float): Any = Dp(value)
}
