/*
 * Top-level helpers for the main view model and text-to-speech screens. Two extensions push
 * strings into the view model's text and search event flows; the rest build a TextToSpeech engine,
 * handle its init status by speaking non-empty text or toasting the failure code, and show a
 * snackbar that leads to TTS settings.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import java.util.Locale

/**
 * Passing false explicitly skips the stored-default lookup in createSettings.
 */
internal val defaultSettings: PreferenceFlag =
    createSettings(511, false)

// When no value is given, the stored default for this key is used.
internal fun createSettings(
    key: Short,
    enabled: Boolean = AppContainer.instance().flagDefaults().defaultFor(key)
): PreferenceFlag {
    return ShortKeyedFlag(0, key, enabled)
}

internal fun MainViewModel.appendAtCursor(str: String) {
    // emit suspends, so it runs in a coroutine that is cancelled with the view model's scope.
    viewModelScope.launch { textEvents.emit(str) }
}

private val defaultConfig: ContentConfig =
    ContentConfig(TranscriptionDefaults.create())

internal fun createTextToSpeech(
    context: Context,
    ttsListener: TextToSpeech.OnInitListener,
    utteranceListener: UtteranceProgressListener
): TextToSpeech =
    TextToSpeech(context, ttsListener).apply { setOnUtteranceProgressListener(utteranceListener) }

internal fun getDefaultConfig(): ContentConfig = defaultConfig

@SuppressLint("ShowToast")
internal fun showTtsLanguageMissingSnackbar(anchor: View) {
    Snackbar.make(anchor, R.string.tts_no_supported_language_found, Snackbar.LENGTH_LONG)
        .setAction(R.string.action_settings) {
            anchor.context.openTtsSettings()
        }
        .setDuration(5000)
        .show()
}

internal fun handleTtsInitForActivity(
    activity: BaseTtsAdActivity,
    utteranceId: Int,
    textToSpeak: CharSequence,
    locale: Array<Locale>
) {
    Log.e("BETTS", "onTtsInit")
    // Despite its name, utteranceId carries the engine's init status, which the toast shows on
    // failure.
    if (utteranceId == TextToSpeech.SUCCESS) {
        if (textToSpeak.isNotEmpty()) {
            // If getTts returns null, nothing is spoken and nothing is reported.
            activity.getTts()?.let { tts -> speakText(tts, textToSpeak, locale) }
        }
    } else {
        ToastUtils.showToast(
            activity,
            "Could not initialize text-to-speech engine ($utteranceId)"
        )
    }
}

internal fun handleTtsInitForContext(
    context: Context?,
    utteranceId: Int,
    textToSpeak: CharSequence,
    locale: Array<Locale>
) {
    Log.e("BETTS", "onTtsInit")
    if (utteranceId != TextToSpeech.SUCCESS) {
        // Unlike the activity variant, a null context suppresses the failure toast.
        if (context != null) {
            ToastUtils.showToast(
                context,
                "Could not initialize text-to-speech engine ($utteranceId)"
            )
        }
        return
    }

    if (textToSpeak.isNotEmpty()) {
        // Only a BaseTtsAdActivity context can speak; any other context does nothing here.
        val activity = if (context is BaseTtsAdActivity) context else null
        activity?.getTts()?.let { tts -> speakText(tts, textToSpeak, locale) }
    }
}

internal fun MainViewModel.setExplicitInputText(str: String) {
    viewModelScope.launch { searchEvents.emit(str) }
}
