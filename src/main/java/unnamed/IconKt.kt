@file:JvmName("IconKt")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Facade: material3 Icon(ImageVector) under the name and JVM shape the decompiled Java calls
 * (IconKt.Icon with the tint as a raw Color long), handing on to androidx.compose.material3.Icon.
 */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, rawColor(tint))
}

/** A Color passed as its raw packed long. */
private fun rawColor(raw: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(raw.toULong())
