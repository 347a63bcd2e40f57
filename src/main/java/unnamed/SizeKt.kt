package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Facade: androidx.compose.foundation.layout.SizeKt under its own name, for Java callers of its
 * synthetic $default form (javac cannot call it): fillMaxWidth$default(modifier, fraction, mask,
 * marker) (mask bit 1: fraction left out, 1f). Callers must not import the real class.
 */
object SizeKt {
    @JvmStatic
    fun `fillMaxWidth$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)
}
