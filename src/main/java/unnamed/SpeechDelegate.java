/*
 * A playback listener that can also speak text, either with given utterance ids or with an id it
 * returns.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;

public interface SpeechDelegate extends OnPlayListener {
   void speak(CharSequence utterance, String[] utteranceId, UtteranceProgressListener progressListener);

   String speakWithId(short speed, View track, String interval, PlaybackCallbacks.Details details, UtteranceProgressListener progressListener);
}
