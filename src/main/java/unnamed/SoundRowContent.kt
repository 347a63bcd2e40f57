/*
 * A composable wrapper that draws a coloured letter preview from the selected sound state and the
 * two given colours.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

class SoundRowContent(
    private val selectedSound: State<Short>,
    private val firstColor: Color,
    private val secondColor: Color
) {
    @Composable
    fun renderSoundRow() {
        ColoredLetterPreview(selectedSound, firstColor, secondColor)
    }
}
