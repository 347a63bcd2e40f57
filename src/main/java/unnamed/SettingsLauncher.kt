package unnamed

import android.app.Activity
import android.content.Intent

/**
 * The writing-system settings: they live in the transliterator's MainActivity, opened the way
 * SettingsIntentsKt.settingsCategoryIntent opens it. While no activity of that name is installed
 * the speech settings, the only settings the list screen uses, are opened instead.
 */
object SettingsLauncher {
    const val SETTINGS_ACTIVITY = "unnamed.MainActivity"

    @JvmStatic
    fun open(activity: Activity) {
        val intent = Intent().setClassName(activity, SETTINGS_ACTIVITY)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(Intent("com.android.settings.TTS_SETTINGS"))
        }
    }
}
