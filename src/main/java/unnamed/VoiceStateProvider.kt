/*
 * Builds a voice state from the selected sound and the voice set that the app container's lookup
 * returns for that sound.
 */
package unnamed

import androidx.compose.runtime.State

class VoiceStateProvider(private val selectedSound: State<Short>) : () -> VoiceState {
    override fun invoke(): VoiceState {
        return VoiceState(
            selectedSound.value,
            AppContainer.instance().voiceSetLookup().invoke(selectedSound.value)
        )
    }
}
