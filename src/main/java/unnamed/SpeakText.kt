package unnamed

import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Speaks [text] through [tts] in the first of [locales] the engine has a voice for (with none, in the
 * engine's current language), replacing what it is saying. The text is also the utterance id, which
 * the utterance listeners hand on as the spoken text. Returns the engine's SUCCESS or ERROR.
 */
fun speakText(tts: TextToSpeech, text: CharSequence, locales: Array<Locale>): Int {
    val locale = locales.firstOrNull { tts.isLanguageAvailable(it) >= TextToSpeech.LANG_AVAILABLE }
    if (locale != null) {
        tts.language = locale
    }
    return tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.toString())
}
