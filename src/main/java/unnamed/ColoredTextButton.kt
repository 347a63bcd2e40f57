@file:JvmName("ColoredTextButtonKt")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A text button drawn in [color] (the theme's primary colour by default), and in [disabledColor]
 * while disabled. Its @JvmName lets the Java result row call it with the colours as raw longs.
 */
@Composable
@JvmName("ColoredTextButton")
fun ColoredTextButton(
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    disabledColor: Color = color.copy(alpha = 0.38f),
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = color, disabledContentColor = disabledColor),
        content = content,
    )
}
