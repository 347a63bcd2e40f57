package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * androidx.compose.foundation.ScrollKt under its R8 name, for Java callers (the real class keeps
 * rememberScrollState): d = verticalScroll$default(modifier, state, enabled, flingBehavior,
 * reverseScrolling, mask, marker); a set mask bit 2/4/8 leaves enabled (true), flingBehavior
 * (the default) or reverseScrolling (false) at its default.
 */
object lt3 {
    @JvmStatic
    fun d(
        modifier: Modifier,
        state: ScrollState,
        enabled: Boolean,
        flingBehavior: FlingBehavior?,
        reverseScrolling: Boolean,
        mask: Int,
        marker: Any?,
    ): Modifier = modifier.verticalScroll(
        state,
        enabled = if (mask and 2 != 0) true else enabled,
        flingBehavior = if (mask and 4 != 0) null else flingBehavior,
        reverseScrolling = if (mask and 8 != 0) false else reverseScrolling,
    )
}
