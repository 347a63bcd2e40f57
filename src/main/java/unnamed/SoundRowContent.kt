package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class SoundRowContent(
    private val selectedSound: State<Short>,
    private val firstColor: Long,
    private val secondColor: Long
) {
    @Composable
    fun renderSoundRow() {
        ColoredLetterPreview(selectedSound, firstColor, secondColor)
    }
}
