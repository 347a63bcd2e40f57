@file:JvmName("SurfaceKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/*
 * Facade: material3 Surface under the name and JVM shape the decompiled Java calls
 * (SurfaceKt.Surface with colours as raw Color longs and elevations as raw Dp floats),
 * handing on to androidx.compose.material3.Surface.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier? = null,
    shape: Shape? = null,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(rawColor(color)).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> kotlin.Unit,
) {
    androidx.compose.material3.Surface(
        modifier ?: Modifier, shape ?: RectangleShape, rawColor(color), rawColor(contentColor),
        Dp(tonalElevation), Dp(shadowElevation), border, content,
    )
}

/** A Color passed as its raw packed long. */
private fun rawColor(raw: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(raw.toULong())
