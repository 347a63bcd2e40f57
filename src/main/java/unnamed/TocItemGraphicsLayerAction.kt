/*
 * Sets the mark line's alpha on each draw from the swipe state, markDirection, mark colour and
 * counter. A positive markDirection gives 0. When no animation runs and the target is anchor 0, an
 * unset colour fades in with the fraction and a set colour fades out, so fraction 0.3 gives 0.3 or
 * 0.7. Otherwise a set colour gives 1 and an unset one 0.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope

@OptIn(ExperimentalMaterialApi::class)
internal class TocItemGraphicsLayerAction(
    private val progress: SwipeableState<Int>,
    private val markDirection: MutableState<Int>,
    private val expanded: State<Color?>,
    private val counter: MutableState<Int>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val swipeProgress = progress.progress
        var layerAlpha = 0f
        if (markDirection.value <= 0) {
            // A negative counter skips the colour checks and shows the line fully.
            if (counter.value >= 0) {
                val markColor = expanded.value ?: Color.Unspecified
                if (markColor == Color.Unspecified) {
                    // Fade the mark line in while dragging towards the mark anchor
                    if (!progress.isAnimationRunning && swipeProgress.to == 0) {
                        layerAlpha = swipeProgress.fraction
                    }
                } else if (!progress.isAnimationRunning && swipeProgress.to == 0) {
                    layerAlpha = 1f - swipeProgress.fraction
                } else {
                    layerAlpha = 1f
                }
            } else {
                layerAlpha = 1f
            }
        }
        scope.alpha = layerAlpha
    }
}
