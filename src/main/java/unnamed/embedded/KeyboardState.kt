package unnamed.embedded

import unnamed.KbRow
import unnamed.SpecialLayout

/**
 * What the embedded keyboard of the input alphabet shows (EmbeddedKeyboardKt.EmbeddedKeyboardBlock).
 * In its own package: unnamed.KeyboardState is the settings' keyboard (input method) state.
 */
sealed class KeyboardState {
    /** No keyboard for the alphabet (yet): nothing is offered. */
    object Loading : KeyboardState()

    /** The alphabet's own letters as keys, in [pages] of rows; a mode key turns the page. */
    class Keyboard(val pages: List<List<KbRow>>) : KeyboardState()

    /**
     * A configured layout: its base [keys], the [specials] its mode keys open (by code), how many
     * shift keys the base has ([shiftCount]: 0 means shift locks), the keys' font ([keyStyle], a
     * font resource, 0 for the default) and the caption under it ([textRes], 0 for none).
     */
    class Traditional(
        val keys: List<KbRow>,
        val specials: Map<Int, SpecialLayout>,
        val shiftCount: Int,
        val keyStyle: Int,
        val textRes: Int
    ) : KeyboardState()
}
