/*
 * Reads the settings state on every call and returns whether consent is available there.
 */
package unnamed

import androidx.compose.runtime.State

class ConsentAvailableState(
    private val settingsState: State<SettingsState>
) : () -> Boolean {
        override fun invoke(): Boolean {
            return settingsState.value.isConsentAvailable()
        }
    }
