/*
 * Returns the volume from the current settings state, read again on each call.
 */
package unnamed

import androidx.compose.runtime.State

class VolumeProvider(private val settingsState: State<SettingsState>) : () -> Short {
    override fun invoke(): Short = settingsState.value.volume()
}
