@file:JvmName("TtsSettingsLauncher")

package unnamed

import android.content.Context
import android.content.Intent

/** Opens the system's text-to-speech settings (engine, voice data, speech rate). */
fun Context.openTtsSettings() {
    startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
