/*
 * Draws press ripples for a Compose indication, keeping one Ripple per active press in a snapshot
 * state map, so adding or removing an entry causes a redraw. addRipple registers a ripple for a
 * press and launches its animation in the given scope. The entry is removed when that coroutine
 * ends, normally or by cancellation. drawIndication paints the content first and the ripples over
 * it. onInteraction forwards press events to RippleInteractionHandler.
 */
package unnamed

import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KbPressIndicationInstance(
    val bounded: Boolean,
    val radius: Dp,
    val startColor: State<Color>,
    val endColor: State<Color>,
    val alphaState: State<PressAlpha>,
    val rippleTheme: RippleTheme
) : IndicationInstance, Resettable {
    val interactionHandler = RippleInteractionHandler(bounded, alphaState)
    private val ripples = mutableStateMapOf<PressInteraction.Press, Ripple>()

    override fun clearRipplesOnStop() {
        ripples.clear()
    }

    override fun clearRipplesOnDetach() {
        ripples.clear()
    }

    override fun ContentDrawScope.drawIndication() {
        val color = startColor.value
        drawContent()
        drawRipples(color, endColor.value)
    }

    override fun onReset() {

    }

    fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
        // If any ripple is shown, the first one in map order is finished, restarted and also
        // stored under the new press. One Ripple can then sit under several keys until each
        // coroutine removes its own key.
        val next = ripples.entries.firstOrNull()
        if (next != null) {
            // Reuse the ripple that is already shown for the new press
            val ripple = next.value
            ripple.finish()
            ripple.restart()
            ripples[interaction] = ripple
            scope.launch {
                try {
                    ripple.animate()
                } finally {
                    ripples.remove(interaction)
                }
            }
        } else {
            for (ripple in ripples.values) {
                ripple.finish()
            }
            val ripple = Ripple(rippleTheme, radius, bounded)
            ripples[interaction] = ripple
            scope.launch {
                try {
                    ripple.animate()
                } finally {
                    ripples.remove(interaction)
                }
            }
        }
    }

    fun DrawScope.drawRipples(startColor: Color, endColor: Color) {
        for (ripple in ripples.values) {
            // Alpha is read from alphaState for each ripple. At 0 nothing is drawn. Otherwise the
            // start colour takes that alpha, so a pressedAlpha of 0.12 draws startColor at 12%
            // opacity, while endColor is passed unchanged.
            val outputColorAlpha = alphaState.value.pressedAlpha
            if (outputColorAlpha != 0f) {
                with(ripple) {
                    draw(startColor.copy(alpha = outputColorAlpha), endColor)
                }
            }
        }
    }

    fun removeRipple(interaction: PressInteraction.Press) {
        val rippleAnimation = ripples[interaction]
        // This only finishes the animation. The map entry stays until the animate coroutine
        // started in addRipple completes.
        rippleAnimation?.finish()
    }

    fun onInteraction(interaction: Interaction, scope: CoroutineScope) {
        interactionHandler.handleInteraction(interaction, scope)
    }
}
