package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/** Holds the text-to-speech engine of a screen and the listener its utterances report to. */
public interface TtsHolder {
    UtteranceProgressListener getUtteranceListener();

    void setTextToSpeech(TextToSpeech textToSpeech);
}
