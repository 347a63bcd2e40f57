/*
 * Draws a key's press feedback as a Compose indication node. KeyIndication is the factory that
 * Compose compares to decide whether to reuse nodes. create gives each interaction source its own
 * KeyIndicationNode, which tracks a held flag and a fading flash and paints both over the key's
 * content.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

/**
 * A key's own press indication: while a finger is on the key it is covered in [highlight]; when the
 * finger lifts, it flashes [pressed], fading out. A [bounded] key covers its bounds, else a circle of
 * [radius] around its centre (half its smaller side when the radius is unspecified).
 */
class KeyIndication(
    private val btn: Item,
    private val bounded: Boolean,
    private val radius: Dp,
    private val highlight: State<Color>,
    private val pressed: State<Color>,
) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        KeyIndicationNode(interactionSource, bounded, radius, highlight, pressed)

    /**
     * btn takes part only in equality, so two keys with otherwise equal settings still get
     * separate indications.
     */
    override fun equals(other: Any?): Boolean = other is KeyIndication && other.btn == btn &&
        other.bounded == bounded && other.radius == radius && other.highlight == highlight && other.pressed == pressed

    override fun hashCode(): Int = ((btn.hashCode() * 31 + bounded.hashCode()) * 31 + radius.hashCode()) * 31 + highlight.hashCode()
}

private class KeyIndicationNode(
    private val interactions: InteractionSource,
    private val bounded: Boolean,
    private val radius: Dp,
    private val highlight: State<Color>,
    private val pressed: State<Color>,
) : Modifier.Node(), DrawModifierNode {
    private var held = false
    private val flash = Animatable(0f)

    override fun onAttach() {
        // coroutineScope belongs to the node and is cancelled when it detaches, which ends the
        // collection.
        coroutineScope.launch {
            interactions.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> held = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> {
                        held = false
                        // The flash runs in a child coroutine so the collector keeps receiving
                        // events; a release during an earlier fade snaps back to 1, cancelling and
                        // restarting that fade.
                        launch {
                            flash.snapTo(1f)
                            flash.animateTo(0f, tween(150))
                        }
                    }
                }
                // held is a plain field, so each event asks for a redraw; flash.value and the
                // colour states are snapshot reads in draw, which redraw on their own during the
                // fade.
                invalidateDraw()
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (held) cover(highlight.value)
        if (flash.value > 0f) cover(pressed.value.copy(alpha = pressed.value.alpha * flash.value))
    }

    private fun ContentDrawScope.cover(color: Color) {
        if (bounded) {
            drawRect(color)
        } else {
            // E.g. a 100 by 60 px key with an unspecified radius gets a circle of radius 30 at
            // (50, 30), fitting its shorter side.
            val r = if (radius == Dp.Unspecified) size.minDimension / 2 else radius.toPx()
            drawCircle(color, r, Offset(size.width / 2, size.height / 2))
        }
    }
}
