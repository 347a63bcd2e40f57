package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Facade: the invented name the decompiled code uses for androidx.compose.material3.ButtonDefaults
 * (ButtonColorDefaults.INSTANCE.colors = ButtonDefaults.buttonColors). Colours arrive as raw Color
 * longs; a defaulted colour is Unspecified, which buttonColors takes from the theme.
 */
object ButtonColorDefaults {
    @Composable
    fun colors(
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
}
