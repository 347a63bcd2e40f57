package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * The writing-system settings: they live in the transliterator's MainActivity, opened the way
 * SettingsIntentsKt.settingsCategoryIntent opens it, at the speech settings, the only settings the
 * list screen uses. While no activity of that name is installed the system's speech settings are
 * opened instead.
 */
object SettingsLauncher {
    const val SETTINGS_ACTIVITY = "unnamed.MainActivity"

    @JvmStatic
    fun open(activity: Activity) {
        openFrom(activity)
    }

    @JvmStatic
    fun openFrom(context: Context) {
        val intent = SettingsIntentsKt.settingsCategoryIntent(context, "tts_settings", -1)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/** Opens the write settings (MainActivity's "settings" route, no category) from [activity]. */
@Suppress("UNUSED_PARAMETER")
fun launchSettingsScreen(activity: ComponentActivity, viewModel: TtsViewModel) {
    SettingsIntentsKt.startSettingsCategory(activity, "", -1)
}
