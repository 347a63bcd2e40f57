/*
 * Returns true only while the current settings support consent and the consent flag state is also
 * true.
 */
package unnamed

import androidx.compose.runtime.State

class CanShowConsentState(
    private val settingsState: State<SettingsState>,
    private val consentFlag: State<Boolean>
) : () -> Boolean {
        override fun invoke(): Boolean {
            return settingsState.value.isConsentSupported() && consentFlag.value
        }
    }
