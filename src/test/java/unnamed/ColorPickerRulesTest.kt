/*
 * Unit-checks the pure colour helpers the dialog builds on: hex formatting, applyBrightness
 * shading, HsvColor edits, the null mapping of stored prefs, and the picked-pair-to-ARGB rule.
 * Colours are compared as ARGB ints, so float rounding below one 8-bit step does not matter.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The colour rules the picker rests on: hex text, brightness and alpha, the stored values. */
@RunWith(RobolectricTestRunner::class)
class ColorPickerRulesTest {

    private fun argb(color: Color) = color.toArgb()

    @Test
    fun hexIsEightDigitsAlphaFirst() {
        // toHex gives eight upper-case digits with alpha first, while toHexCode gives the same
        // digits in lower case.
        assertEquals("80FF0000", Color(0x80FF0000.toInt()).toHex())
        assertEquals("80ff0000", Color(0x80FF0000.toInt()).toHexCode())
    }

    @Test
    fun brightnessShadesTowardsBlackAndWhite() {
        val base = Color(0.8f, 0.4f, 0.2f)
        // The second argument acts as alpha and the third as brightness: brightness 0 gives black
        // while keeping alpha 0.5.
        assertEquals(argb(Color(0f, 0f, 0f, 0.5f)), argb(applyBrightness(base, 0.5f, 0f)))
        // Below 1, brightness scales each channel towards black, e.g. 0.8 × 0.5 = 0.4.
        assertEquals(argb(Color(0.4f, 0.2f, 0.1f)), argb(applyBrightness(base, 1f, 0.5f)))
        assertEquals(argb(base), argb(applyBrightness(base, 1f, 1f)))
        // Above 1, brightness moves each channel towards white: at 1.5 it is halfway, e.g. 0.8 +
        // (1 − 0.8) × 0.5 = 0.9, and 0.2 + 0.8 × 0.5 = 0.6.
        assertEquals(argb(Color(0.9f, 0.7f, 0.6f)), argb(applyBrightness(base, 1f, 1.5f)))
        assertEquals(argb(Color.White), argb(applyBrightness(base, 1f, 2f)))
    }

    @Test
    fun alphaAndChannelEditsKeepTheShownColour() {
        val picked = HsvColor(Color(0xFF808080.toInt())).copyWith(alpha = 0.5f)
        // Alpha 0.5 becomes 0x80 while the grey channels stay 0x80.
        assertEquals(0x80808080.toInt(), argb(picked.toColor()))
        // A channel set on a shaded colour becomes the new base at brightness 1.
        val shaded = HsvColor(Color.White).withRgb(brightness = 0.5f)
        val redder = shaded.withRgb(red = 1f)
        assertEquals(1f, redder.brightness)
        // White at brightness 0.5 shows as grey 0.5. Setting red to 1 keeps the shown green and
        // blue (0.5) in the new base.
        assertEquals(argb(Color(1f, 0.5f, 0.5f)), argb(redder.toColor()))
    }

    @Test
    fun storedPrefsUnsetValuesGiveNoColour() {
        // A default ColorPrefs holds unset values, and both accessors map those to null.
        assertNull(ColorPrefsKt.primaryColorOrNull(ColorPrefs()))
        assertNull(ColorPrefsKt.secondaryColorOrNull(ColorPrefs()))
        // The single-argument constructor fills the primary value only.
        assertEquals(Color(0xFF112233.toInt()), ColorPrefsKt.primaryColorOrNull(ColorPrefs(0xFF112233.toInt())))
    }

    @Test
    fun pickedPairBecomesTheStoredArgb() {
        val red = HsvColor(Color.Red)
        val shownBg = Color.White.value.toLong()
        val shownFg = Color.Black.value.toLong()
        // With nothing picked, neither side returns its shown colour: each gives its own fixed
        // unset value.
        assertEquals(0, PickerDialogKt.backgroundArgb(null, null, shownBg))
        assertEquals(-14606047, PickerDialogKt.foregroundArgb(null, null, shownFg))
        // Only the foreground picked: the background is stored as it was shown.
        assertEquals(argb(Color.White), PickerDialogKt.backgroundArgb(null, red, shownBg))
        assertEquals(argb(Color.Red), PickerDialogKt.foregroundArgb(null, red, shownFg))
        // Only the background picked: the background takes the pick and the foreground falls back
        // to the shown Black.
        assertEquals(argb(Color.Red), PickerDialogKt.backgroundArgb(red, null, shownBg))
        assertEquals(argb(Color.Black), PickerDialogKt.foregroundArgb(red, null, shownFg))
    }
}
