package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material.SwipeableKt under its R8 name, for Java callers: i = swipeable$default
 * (synthetic and mangled, javac cannot call it). The velocity threshold is a Dp as float; mask bits
 * (counted from state = bit 0) mark the arguments left to their defaults, as in the real $default.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("DEPRECATION")
object nf4 {
    @JvmStatic
    fun <T> i(
        modifier: Modifier,
        state: SwipeableState<T>,
        anchors: Map<Float, T>,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: MutableInteractionSource?,
        thresholds: (T, T) -> ThresholdConfig,
        resistance: ResistanceConfig?,
        velocityThreshold: Float,
        mask: Int,
        marker: Any?,
    ): Modifier = modifier.swipeable(
        state = state,
        anchors = anchors,
        orientation = orientation,
        enabled = if (mask and 8 != 0) true else enabled,
        reverseDirection = if (mask and 16 != 0) false else reverseDirection,
        interactionSource = if (mask and 32 != 0) null else interactionSource,
        thresholds = if (mask and 64 != 0) { _, _ -> androidx.compose.material.FixedThreshold(56.dp) } else thresholds,
        resistance = if (mask and 128 != 0) SwipeableDefaults.resistanceConfig(anchors.keys) else resistance,
        velocityThreshold = if (mask and 256 != 0) SwipeableDefaults.VelocityThreshold else velocityThreshold.dp,
    )
}
