/*
 * Bridges Compose Material 2 cards, theme colours and slider colours to callers that pass colours
 * as packed longs and sizes as plain floats. Each long becomes a Color again by reading it as the
 * unsigned packed value. Each Color goes out as its packed value cast to Long, so a round trip
 * keeps the same bits. The card and slider facades read the theme, so they must run inside a
 * composition.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/*
 * Facades for compose-material (M2) members that Java cannot call (mangled Color/Dp members),
 * colours as raw packed longs and Dp as floats.
 */

private fun rawColor(raw: Long): Color = Color(raw.toULong())

/** androidx.compose.material.Card (Card-F-jzlyU) for Java callers: MaterialCard.Card(modifier, shape, backgroundColor, contentColor, border, elevation, content). */
object MaterialCard {
    // A null modifier falls back to the empty Modifier, and a null shape to the theme's medium
    // shape. The elevation float is wrapped as Dp, so 1f becomes 1.dp. The default content colour
    // is derived from the given background, so passing only a background still picks a matching
    // content colour.
    @Composable
    @JvmStatic
    fun Card(
        modifier: Modifier? = null,
        shape: Shape? = null,
        backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
        contentColor: Long = contentColorFor(rawColor(backgroundColor)).value.toLong(),
        border: BorderStroke? = null,
        elevation: Float = 1f,
        content: @Composable () -> kotlin.Unit,
    ) {
        androidx.compose.material.Card(
            modifier ?: Modifier, shape ?: MaterialTheme.shapes.medium, rawColor(backgroundColor),
            rawColor(contentColor), border, Dp(elevation), content,
        )
    }
}

/** androidx.compose.material.Colors' getters (getBackground-0d7_KjU …) as packed longs. */
object M2Colors {
    /**
     * Each getter returns the colour's packed value unchanged, so rawColor of the result gives
     * back the same Color.
     */
    @JvmStatic
    fun background(colors: Colors): Long = colors.background.value.toLong()

    @JvmStatic
    fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()

    @JvmStatic
    fun onSurface(colors: Colors): Long = colors.onSurface.value.toLong()

    @JvmStatic
    fun primary(colors: Colors): Long = colors.primary.value.toLong()
}

/**
 * androidx.compose.material.SliderDefaults.colors (colors-q0g_0yA) for Java callers: the ten colours
 * as packed longs in the library's order; a set bit i of mask keeps colour i at its default.
 */
object M2SliderDefaults {
    @Composable
    @JvmStatic
    fun colors(
        thumbColor: Long, disabledThumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long,
        disabledActiveTrackColor: Long, disabledInactiveTrackColor: Long, activeTickColor: Long,
        inactiveTickColor: Long, disabledActiveTickColor: Long, disabledInactiveTickColor: Long, mask: Int,
    ): SliderColors {
        // The library defaults are read once so the four disabled colours can fall back to them
        // with enabled set to false.
        val d = SliderDefaults.colors()
        // A set bit i of mask selects the fallback. For example, mask 5 (bits 0 and 2) makes the
        // thumb and the active track follow the theme's primary, while the other eight colours use
        // the longs passed in.
        fun pick(i: Int, raw: Long, fallback: Color): Color = if (mask and (1 shl i) != 0) fallback else rawColor(raw)
        val thumb = pick(0, thumbColor, MaterialTheme.colors.primary)
        // The active track is resolved before the others because the defaults for the inactive
        // track and both enabled tick colours derive from it. A custom active track therefore also
        // tints those three.
        val activeTrack = pick(2, activeTrackColor, MaterialTheme.colors.primary)
        return SliderDefaults.colors(
            thumbColor = thumb,
            disabledThumbColor = pick(1, disabledThumbColor, d.thumbColor(false).value),
            activeTrackColor = activeTrack,
            inactiveTrackColor = pick(3, inactiveTrackColor, activeTrack.copy(alpha = SliderDefaults.InactiveTrackAlpha)),
            disabledActiveTrackColor = pick(4, disabledActiveTrackColor, d.trackColor(false, true).value),
            disabledInactiveTrackColor = pick(5, disabledInactiveTrackColor, d.trackColor(false, false).value),
            activeTickColor = pick(6, activeTickColor, contentColorFor(activeTrack).copy(alpha = SliderDefaults.TickAlpha)),
            inactiveTickColor = pick(7, inactiveTickColor, activeTrack.copy(alpha = SliderDefaults.TickAlpha)),
            disabledActiveTickColor = pick(8, disabledActiveTickColor, d.tickColor(false, true).value),
            disabledInactiveTickColor = pick(9, disabledInactiveTickColor, d.tickColor(false, false).value),
        )
    }
}
