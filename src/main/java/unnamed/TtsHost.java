package unnamed;

import android.speech.tts.TextToSpeech;

/** Owns a text-to-speech engine and the utterance listeners that follow its speech. */
public interface TtsHost {
    ListenerList getListeners();

    void setTts(TextToSpeech textToSpeech);
}
