package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.SizeKt under its R8 name, for Java callers (Dp arguments as float): w = size-3ABfNKs(modifier, size). */
object d44 {
    @JvmStatic
    fun w(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
