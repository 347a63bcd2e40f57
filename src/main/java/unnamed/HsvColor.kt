package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.sqrt

/*
 * The colour picker's colour model and the small helpers ColorPicker.kt, ColorPickerSample.kt,
 * GradientSliderKt and PickerDialogKt call.
 */

/**
 * A colour as the picker edits it: [color] is the base colour (its own alpha is ignored), [alpha]
 * the transparency and [brightness] the shading applied to it (0 = black, 1 = the base colour,
 * 2 = white). [offset] is the wheel position it was picked at. A colour marked [isTransparent] is
 * a fallback that nobody chose yet; the picker reports it as null.
 */
data class HsvColor(
    val color: Color,
    val offset: Offset = Offset.Zero,
    val alpha: Float = color.alpha,
    val brightness: Float = 1f,
    val isTransparent: Boolean = false,
) {
    constructor(color: Color, isTransparent: Boolean) : this(color, Offset.Zero, color.alpha, 1f, isTransparent)

    /** Hue of the base colour in degrees (0..360). */
    val hue: Float get() = hsv(color)[0]

    /** HSV value (0..1) of the colour as shown. */
    val value: Float get() = hsv(toColor())[2]

    /** The colour as shown: the base colour with this brightness and alpha. */
    fun toColor(): Color = applyBrightness(color, alpha, brightness)

    /** A chosen colour (no longer a fallback unless [isTransparent] says so). */
    fun copyWith(
        color: Color = this.color,
        offset: Offset = this.offset,
        alpha: Float = this.alpha,
        brightness: Float = this.brightness,
        isTransparent: Boolean = false,
    ): HsvColor = HsvColor(color, offset, alpha, brightness, isTransparent)

    /**
     * Sets one RGB channel (0..1) of the colour as shown, which becomes the new base colour at
     * brightness 1; or, with only [brightness] given, the brightness of the base colour.
     */
    fun withRgb(red: Float? = null, green: Float? = null, blue: Float? = null, brightness: Float? = null): HsvColor {
        if (red == null && green == null && blue == null) {
            return copyWith(brightness = brightness ?: this.brightness)
        }
        val shown = scaleBrightness(color, 1f, this.brightness)
        val base = Color(red ?: shown.red, green ?: shown.green, blue ?: shown.blue, 1f)
        return copyWith(color = base, brightness = brightness ?: 1f)
    }
}

private fun hsv(color: Color): FloatArray {
    val out = FloatArray(3)
    android.graphics.Color.RGBToHSV(
        (color.red * 255f + 0.5f).toInt(),
        (color.green * 255f + 0.5f).toInt(),
        (color.blue * 255f + 0.5f).toInt(),
        out,
    )
    return out
}

private fun lerp(from: Float, to: Float, fraction: Float): Float = from + (to - from) * fraction

/**
 * [color] shaded by [brightness] with the given [alpha]: below 1 it fades towards black (0 =
 * black), above 1 towards white (2 = white).
 */
fun applyBrightness(color: Color, alpha: Float, brightness: Float): Color {
    val b = brightness.coerceIn(0f, 2f)
    val a = alpha.coerceIn(0f, 1f)
    return if (b <= 1f) {
        Color(color.red * b, color.green * b, color.blue * b, a)
    } else {
        val t = b - 1f
        Color(lerp(color.red, 1f, t), lerp(color.green, 1f, t), lerp(color.blue, 1f, t), a)
    }
}

/** The RGB channels of [color] as [brightness] shows them, with the given [alpha]. */
fun scaleBrightness(color: Color, alpha: Float, brightness: Float): Color = applyBrightness(color, alpha, brightness)

/** This colour with the given channels (0..1) replaced. */
fun Color.withRgba(
    red: Float = this.red,
    green: Float = this.green,
    blue: Float = this.blue,
    alpha: Float = this.alpha,
): Color = Color(red.coerceIn(0f, 1f), green.coerceIn(0f, 1f), blue.coerceIn(0f, 1f), alpha.coerceIn(0f, 1f))

/** The hex text of the picker's hex field: 8 upper-case digits AARRGGBB. */
fun Color.toHex(): String = toHexCode().uppercase()

/** The colour as 8 lower-case hex digits, alpha first (aarrggbb). */
fun Color.toHexCode(): String = String.format("%08x", toArgb())

private const val HEX_DIGITS = "0123456789abcdefABCDEF"

/**
 * The hex field under the RGB sliders: shows [hex] (AARRGGBB) in [textColor] on [backgroundColor].
 * Only hex digits, at most 8, are passed on to [onHexChange]; other input is refused.
 */
@Composable
fun HexInput(backgroundColor: Color, textColor: Color, hex: String, onHexChange: (String) -> Unit) {
    OutlinedTextField(
        value = hex,
        onValueChange = { text ->
            val digits = text.removePrefix("#").uppercase()
            if (digits.length <= 8 && digits.all { it in HEX_DIGITS }) onHexChange(digits)
        },
        prefix = { Text("#") },
        label = { Text("Hex (AARRGGBB)") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
        ),
        modifier = Modifier.padding(8.dp),
    )
}

/** How HuePicker shows its magnifier; it draws one only for [Default]. */
sealed class ColorPickerMagnifier {
    /**
     * The magnifier: a label of [width] × [labelHeight] in [shape] with the colour (weight
     * [colorWeight]) and, if [showHexCode], its hex code (weight [labelWeight], with alpha if
     * [showAlpha]), over a selection circle of [selectionDiameter]; [height] in all.
     */
    data class Default(
        val width: Dp = PickerMediumSize,
        val height: Dp = PickerLargeSize,
        val labelHeight: Dp = PickerSmallSize,
        val selectionDiameter: Dp = PickerTinySize,
        val shape: Shape = IndicatorShape,
        val colorWeight: Float = 1f,
        val labelWeight: Float = 3f,
        val showHexCode: Boolean = true,
        val showAlpha: Boolean = false,
    ) : ColorPickerMagnifier()
}

/** Wheel settings. */
object WheelStyle {
    /** The wheel's settings passed as its magnifier: with [magnifier] false no magnifier is drawn. */
    class Config(val magnifier: Boolean) : ColorPickerMagnifier()
}

/**
 * The hue wheel HuePicker samples: a [width] × [width] bitmap, hue round the centre and
 * saturation growing outwards, each pixel at full value with the given [alpha]; outside the
 * circle the pixels are transparent (no hit). [brightness] is the brightness the wheel was made
 * for (HuePicker makes a new one when it changes); the wheel shows the unshaded colours.
 */
class SampleState(val width: Int, val alpha: Float, val brightness: Float) {
    val bitmap: ImageBitmap = run {
        val size = width.coerceAtLeast(1)
        val pixels = IntArray(size * size)
        val radius = size / 2f
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        val hsv = FloatArray(3)
        for (y in 0 until size) {
            for (x in 0 until size) {
                val dx = x + 0.5f - radius
                val dy = y + 0.5f - radius
                val distance = sqrt(dx * dx + dy * dy)
                if (distance <= radius) {
                    var hue = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
                    if (hue < 0f) hue += 360f
                    hsv[0] = hue
                    hsv[1] = (distance / radius).coerceIn(0f, 1f)
                    hsv[2] = 1f
                    pixels[y * size + x] = android.graphics.Color.HSVToColor(a, hsv)
                }
            }
        }
        Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).asImageBitmap()
    }
}

/** Colour helpers under the name GradientSliderKt calls (colours as packed longs). */
object ColorUtilsKt {
    /**
     * 0 when [foreground] stands out from [background] by at least [minContrast] (WCAG contrast
     * ratio), else -1.
     */
    @JvmStatic
    fun compare(background: Long, foreground: Long, minContrast: Float): Int {
        val l1 = Color(background.toULong()).luminance()
        val l2 = Color(foreground.toULong()).luminance()
        val ratio = (maxOf(l1, l2) + 0.05f) / (minOf(l1, l2) + 0.05f)
        return if (ratio >= minContrast) 0 else -1
    }
}

/** HSV to colour, for GradientSliderKt (packed long). */
object ColorConversions {
    @JvmStatic
    fun fromHsv(hue: Float, saturation: Float, value: Float): Long =
        Color.hsv(hue.coerceIn(0f, 360f), saturation.coerceIn(0f, 1f), value.coerceIn(0f, 1f)).value.toLong()
}

/** PickerDialogKt's view of a picked colour: the colour as shown, as a packed long. */
object ColorKt {
    @JvmStatic
    fun colorValue(color: HsvColor): Long = color.toColor().value.toLong()
}

/** GradientSliderKt.GradientSlider for Kotlin callers (colours as Color). */
@Composable
fun GradientSlider(
    modifier: Modifier = Modifier,
    gradientColors: List<Color>,
    selectedColor: Color,
    label: String,
    value: Float,
    valueRange: Float = 1f,
    trackColor: Color,
    onValueChange: (Float) -> Unit,
) {
    GradientSliderKt.GradientSlider(
        modifier, gradientColors, selectedColor.value.toLong(), label, value, valueRange,
        trackColor.value.toLong(), onValueChange, currentComposer, 0, 0,
    )
}

/** GradientSliderKt.RgbSlider for Kotlin callers (colours as Color). */
@Composable
fun RgbSlider(
    label: String,
    gradientColors: List<Color>,
    trackColor: Color,
    selectedColor: HsvColor,
    value: Float,
    onChange: (Float) -> Unit,
    textColor: Color,
    backgroundColor: Color,
) {
    GradientSliderKt.RgbSlider(
        label, gradientColors, trackColor.value.toLong(), selectedColor, value, onChange,
        textColor.value.toLong(), backgroundColor.value.toLong(), currentComposer, 0,
    )
}
