package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks the TTS engine to check its voice data: the input is the action as a Uri
 * ("android.speech.tts.engine.CHECK_TTS_DATA"); the result is the engine's result code
 * (1 = {@code TextToSpeech.Engine.CHECK_VOICE_DATA_PASS}).
 */
public final class TtsResultContract extends ActivityResultContract<Uri, Integer> {
    @Override
    public Intent createIntent(Context context, Uri input) {
        return new Intent(input.toString());
    }

    @Override
    public Integer parseResult(int resultCode, Intent intent) {
        return resultCode;
    }
}
