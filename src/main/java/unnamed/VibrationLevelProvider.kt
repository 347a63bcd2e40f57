/*
 * Reads the level from the current settings state's voice settings on each call.
 */
package unnamed

import androidx.compose.runtime.State

class VibrationLevelProvider(private val settingsState: State<SettingsState>) : () -> Int {
    override fun invoke(): Int = settingsState.value.voiceSettings().level()
}
