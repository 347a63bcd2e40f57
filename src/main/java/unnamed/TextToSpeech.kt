package unnamed

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech

/** Lets the user install the engine's voice data (after the data check failed). */
fun installTtsData(context: Context) {
    context.startActivity(Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
