package unnamed

import android.net.Uri
import android.speech.tts.UtteranceProgressListener
import androidx.activity.result.ActivityResultLauncher
import java.util.Locale

/** The play buttons' host: speak a text, or play a letter's sound file (downloading it first). */
interface PlayListener2 : OnPlayNameListener {
    val uriLauncher: ActivityResultLauncher<Uri>

    fun speak(text: CharSequence, locale: Array<String>, listener: UtteranceProgressListener)

    fun playAudio(itemId: Short, fileName: String, details: PlaybackCallbacks.Details?)

    fun playFile(
        itemId: Short,
        relativePath: String,
        details: PlaybackCallbacks.Details?,
        locales: Array<Locale>?,
        listener: UtteranceProgressListener?,
    ): String?
}
