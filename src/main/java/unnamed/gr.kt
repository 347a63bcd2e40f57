package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material3.ButtonDefaults under its R8 name, for Java callers (gr.a = INSTANCE):
 * a = buttonColors (colours as raw Color longs; a defaulted colour is Unspecified, which
 * buttonColors takes from the theme), b = buttonElevation (Dp as float; the defaults are
 * M3's filled-button elevations), c = getContentPadding.
 */
class gr private constructor() {
    @Composable
    fun a(
        containerColor: Long = Color.Unspecified.value.toLong(),
        contentColor: Long = Color.Unspecified.value.toLong(),
        disabledContainerColor: Long = Color.Unspecified.value.toLong(),
        disabledContentColor: Long = Color.Unspecified.value.toLong(),
    ): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledContainerColor = Color(disabledContainerColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )

    @Composable
    fun b(
        defaultElevation: Float = 0f,
        pressedElevation: Float = 0f,
        focusedElevation: Float = 0f,
        hoveredElevation: Float = 1f,
        disabledElevation: Float = 0f,
    ): ButtonElevation = ButtonDefaults.buttonElevation(
        defaultElevation.dp, pressedElevation.dp, focusedElevation.dp, hoveredElevation.dp, disabledElevation.dp,
    )

    fun c(): PaddingValues = ButtonDefaults.ContentPadding

    /** l = textButtonColors (colours as raw Color longs; a defaulted colour is Unspecified, taken from the theme). */
    @Composable
    fun l(
        containerColor: Long = Color.Transparent.value.toLong(),
        contentColor: Long = Color.Unspecified.value.toLong(),
        disabledContainerColor: Long = Color.Transparent.value.toLong(),
        disabledContentColor: Long = Color.Unspecified.value.toLong(),
    ): ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledContainerColor = Color(disabledContainerColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )

    /** k = outlinedButtonColors (colours as raw Color longs; a defaulted colour is Unspecified, taken from the theme). */
    @Composable
    fun k(
        containerColor: Long = Color.Transparent.value.toLong(),
        contentColor: Long = Color.Unspecified.value.toLong(),
        disabledContainerColor: Long = Color.Transparent.value.toLong(),
        disabledContentColor: Long = Color.Unspecified.value.toLong(),
    ): ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledContainerColor = Color(disabledContainerColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )

    companion object {
        @JvmField
        val a = gr()
    }
}
