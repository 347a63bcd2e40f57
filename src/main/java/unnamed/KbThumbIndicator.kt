/*
 * Supplies a Compose Indication for keyboard keys that turns press interactions into ripple calls
 * on a KbPressIndicationInstance. The surface color comes from the given color or the theme and is
 * wrapped in updated state. It is handed, with the thumb settings, to an instance remembered per
 * interaction source. A launched effect then feeds each interaction from that source into the
 * instance.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class KbThumbIndicator(
  private val item: Keyboard.Item,
  private val enabled: Boolean,
  private val thumbWidth: Dp,
  private val color: State<Color>,
  private val thumbColor: State<Color>,
  private val rippleAlpha: PressAlpha = PressAlpha(1.0f, 1.0f, 1.0f, 1.0f)
) : Indication {
  @Composable
  override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
    val theme = LocalColorStyle.current
    // Color.Unspecified means no explicit color was given, so the theme color from LocalColorStyle
    // is used.
    val surface = if (color.value != Color.Unspecified) {
      color.value
    } else {
      theme.colorOf()
    }
    // rememberUpdatedState lets the remembered instance read the newest color and alpha without
    // being recreated.
    val colorState = rememberUpdatedState(surface)
    val rippleAlphaState = rememberUpdatedState(rippleAlpha)
    return rememberUpdatedThumbInstance(
      interactionSource,
      item,
      enabled,
      thumbWidth,
      colorState,
      rippleAlphaState
    ).also { instance ->
      LaunchedEffect(instance, interactionSource) {
        // Release and Cancel carry the original press, so the ripple started for that press is the
        // one removed; the effect restarts when the instance or source changes.
        interactionSource.interactions.collect { interaction ->
          when (interaction) {
            is PressInteraction.Press -> instance.addRipple(interaction, this)
            is PressInteraction.Release -> instance.removeRipple(interaction.press)
            is PressInteraction.Cancel -> instance.removeRipple(interaction.press)
            else -> instance.onInteraction(interaction, this)
          }
        }
      }
    }
  }

  @Composable
  fun rememberUpdatedThumbInstance(
    interactionSource: InteractionSource,
    item: Keyboard.Item,
    enabled: Boolean,
    thumbWidth: Dp,
    color: State<Color>,
    rippleAlpha: State<PressAlpha>
  ): KbPressIndicationInstance {
    // Remember keys are compared with equals, so a new but equal indicator keeps the existing
    // instance; thumbColor is read from this indicator, not from a parameter.
    return remember(interactionSource, this) {
      KbPressIndicationInstance(
        enabled,
        thumbWidth,
        color,
        thumbColor,
        rippleAlpha,
        item
      )
    }
  }

  /**
   * Equality covers enabled, thumbWidth, color and item; thumbColor and rippleAlpha are not
   * compared.
   */
  override fun equals(other: Any?) =
    if (this === other) {
      true
    } else if (other !is KbThumbIndicator) {
      false
    } else {
      enabled == other.enabled &&
        thumbWidth == other.thumbWidth &&
        color == other.color &&
        item == other.item
    }

  /**
   * Item is left out of the hash, which still agrees with equals, since equal indicators share the
   * three hashed fields.
   */
  override fun hashCode(): Int {
    var result = enabled.hashCode()
    result = 31 * result + thumbWidth.hashCode()
    result = 31 * result + color.hashCode()
    return result
  }
}
