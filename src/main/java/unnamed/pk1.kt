package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * androidx.compose.material3.IconKt under its R8 name, for Java callers: a = Icon(imageVector,
 * contentDescription, modifier, tint). The tint arrives packed (long); defaults come from the
 * Compose $default mask, as in the real Icon.
 */
object pk1 {
    @Composable
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            tint = Color(tint.toULong()),
        )
    }
}
