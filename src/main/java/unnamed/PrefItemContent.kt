/*
 * Renders one switch preference and picks its checked state and toggle handler by the item's key.
 * Three keys are recognised. Any other key shows an unchecked switch whose toggles do nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

class PrefItemContent(
    private val viewModel: TtsViewModel,
    private val onClick: () -> Unit,
    private val extra: Int,
    private val settingsState: State<SettingsState>,
    private val darkMode: State<Boolean>
) {
    @Composable
    fun renderPref(pref: ListItem.SwitchItem) {
        val key = pref.key
        // Keyed on the preference key, so the state object is rebuilt only for a different key.
        // Each derived state re-evaluates when the settings states it reads change.
        val checked = remember(key) {
            when (key) {
                "KEY_KB_VIB" -> derivedStateOf(VibrationEnabledSupplier(settingsState))
                "KEY_KB_SND" -> derivedStateOf(ConsentAvailableState(settingsState))
                "KEY_DARK_MODE" -> derivedStateOf(CanShowConsentState(settingsState, darkMode))
                else -> ConstantState(false)
            }
        }
        // Only the dark-mode handler is remembered; the other two handlers are built again on
        // every recomposition.
        val onToggle = when (key) {
            "KEY_KB_VIB" -> VibrateOnKeypressRef(viewModel)
            "KEY_KB_SND" -> PlaySoundOnKeypressRef(viewModel)
            "KEY_DARK_MODE" -> remember(viewModel, onClick) { FeedbackToggleHandler(viewModel, onClick) }
            else -> NoOpBooleanHandler
        }
        SimpleSwitchPref(pref.title, pref.summary, checked.value, onToggle)
    }

    private class VibrationEnabledSupplier(private val settingsState: State<SettingsState>) : () -> Boolean {
        override fun invoke(): Boolean = settingsState.value.isVibrationEnabled()
    }
}
