package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Facade: androidx.compose.material3.SwitchDefaults under its R8 name, for Java callers: tf4.a = INSTANCE,
 * a(16 colours as packed longs, $composer, $changed, $changed1, $default) = colors-V1nXRL4 (mangled). A colour
 * left out by the $default mask keeps SwitchDefaults' theme colour.
 */
class tf4 private constructor() {
    @Composable
    fun a(
        checkedThumbColor: Long = UNSPECIFIED,
        checkedTrackColor: Long = UNSPECIFIED,
        checkedBorderColor: Long = UNSPECIFIED,
        checkedIconColor: Long = UNSPECIFIED,
        uncheckedThumbColor: Long = UNSPECIFIED,
        uncheckedTrackColor: Long = UNSPECIFIED,
        uncheckedBorderColor: Long = UNSPECIFIED,
        uncheckedIconColor: Long = UNSPECIFIED,
        disabledCheckedThumbColor: Long = UNSPECIFIED,
        disabledCheckedTrackColor: Long = UNSPECIFIED,
        disabledCheckedBorderColor: Long = UNSPECIFIED,
        disabledCheckedIconColor: Long = UNSPECIFIED,
        disabledUncheckedThumbColor: Long = UNSPECIFIED,
        disabledUncheckedTrackColor: Long = UNSPECIFIED,
        disabledUncheckedBorderColor: Long = UNSPECIFIED,
        disabledUncheckedIconColor: Long = UNSPECIFIED,
    ): SwitchColors = SwitchDefaults.colors().copy(
        // copy keeps this colour where the argument is Color.Unspecified
        c(checkedThumbColor), c(checkedTrackColor), c(checkedBorderColor), c(checkedIconColor),
        c(uncheckedThumbColor), c(uncheckedTrackColor), c(uncheckedBorderColor), c(uncheckedIconColor),
        c(disabledCheckedThumbColor), c(disabledCheckedTrackColor), c(disabledCheckedBorderColor), c(disabledCheckedIconColor),
        c(disabledUncheckedThumbColor), c(disabledUncheckedTrackColor), c(disabledUncheckedBorderColor), c(disabledUncheckedIconColor),
    )

    private fun c(packed: Long): Color = Color(packed.toULong())

    companion object {
        private val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        @JvmField
        val a = tf4()
    }
}
