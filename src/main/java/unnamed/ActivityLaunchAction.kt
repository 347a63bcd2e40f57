/*
 * Adapts a no-argument callback so that calling it opens the settings screen for the held activity
 * and view model.
 */
package unnamed

import androidx.activity.ComponentActivity

class ActivityLaunchAction(
    private val activity: ComponentActivity,
    private val viewModel: TtsViewModel
) : () -> Unit {
    override fun invoke() {
        launchSettings()
    }

    private fun launchSettings() {
        launchSettingsScreen(activity, viewModel)
    }
}
