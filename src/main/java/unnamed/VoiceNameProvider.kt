/*
 * Reads the voice name from the current settings state's voice settings on each call.
 */
package unnamed

import androidx.compose.runtime.State

class VoiceNameProvider(private val settingsState: State<SettingsState>) : () -> String {
    override fun invoke(): String = settingsState.value.voiceSettings().name()
}
