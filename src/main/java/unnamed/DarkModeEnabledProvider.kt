/*
 * Reports true only while the settings state is enabled and the dark mode flag is also set.
 */
package unnamed

import androidx.compose.runtime.State

class DarkModeEnabledProvider(
    private val settingsState: State<SettingsState>,
    private val darkMode: State<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = settingsState.value.isEnabled() && darkMode.value
}
