/*
 * Adapts a no-argument callback so that calling it opens the TTS settings from the held context.
 */
package unnamed

import android.content.Context

class TtsSettingsOpener(private val context: Context) : () -> Unit {
    override fun invoke() {
        openSettings()
    }

    private fun openSettings() {
        context.openTtsSettings()
    }
}
