package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/*
 * Facades for the pieces of a hand-built icon button (SwipeActionUiKt.IcButton) that Java cannot
 * reach: Role (inline class), rememberRipple with a Dp radius and Color, iconButtonColors (Color
 * parameters); Dp as float and Color as its raw packed long.
 */

/** androidx.compose.ui.semantics.Role boxed (Role.Companion.a() = getButton, then box-impl). */
object Roles {
    @JvmStatic
    fun button(): Any = Role.Button
}

/**
 * material-ripple's rememberRipple-9IZ8Weo (RippleKt.e): bounded, radius (Dp as float), color (raw
 * long). The served Compose makes rememberRipple an error; its replacement, material3's ripple(),
 * takes the same three values.
 */
object Ripples {
    @Composable
    @JvmStatic
    fun rememberRipple(
        bounded: Boolean = true,
        radius: Float = Float.NaN,
        color: Long = Color.Unspecified.value.toLong(),
    ): Indication = androidx.compose.material3.ripple(bounded, Dp(radius), Color(color.toULong()))
}

/** material3 IconButtonDefaults.iconButtonColors-ro_MJ88 with every colour left to its default. */
object IconButtonColorDefaults {
    @Composable
    @JvmStatic
    fun iconButtonColors(): IconButtonColors = IconButtonDefaults.iconButtonColors()
}
