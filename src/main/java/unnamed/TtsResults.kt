package unnamed

import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

/**
 * The speech-data check of a screen, as the Kotlin screens call it (TtsHelper.registerForTtsResult
 * in the Java helper, which is not in the build while MainViewModel is missing): launched with the
 * CHECK_TTS_DATA action, a passing check (1) gives [holder] a new engine reporting to its
 * utterance listener; any other result asks the system to install the voice data.
 */
fun registerForTtsResult(holder: TtsHolder, ctx: ComponentActivity, onInit: TextToSpeech.OnInitListener): ActivityResultLauncher<Uri> =
    ctx.registerForActivityResult(TtsResultContract()) { result ->
        if (result == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
            val engine = TextToSpeech(ctx, onInit)
            engine.setOnUtteranceProgressListener(holder.getUtteranceListener())
            holder.setTextToSpeech(engine)
        } else {
            installTtsData(ctx)
        }
    }
